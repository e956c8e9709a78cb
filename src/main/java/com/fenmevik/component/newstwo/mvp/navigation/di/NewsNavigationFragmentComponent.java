/*
 * Dagger contract for the fragment-scoped navigation component. It combines
 * NewsNavigationFragmentModule with what AppComponent exposes and injects either of the two
 * navigation fragments.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsNavigationFragmentModule.class, dependencies = AppComponent.class)
public interface NewsNavigationFragmentComponent {
    void inject(NewsNavigationFragment fragment);

    void inject(VideoNavigationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsNavigationFragmentComponent.Builder view(NewsNavigationContract.View view);

        NewsNavigationFragmentComponent.Builder appComponent(AppComponent appComponent);

        NewsNavigationFragmentComponent build();
    }
}
