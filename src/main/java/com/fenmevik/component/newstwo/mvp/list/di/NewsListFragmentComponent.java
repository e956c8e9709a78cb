/*
 * Declares the fragment-scoped injector for the news list screen. It depends on AppComponent and
 * uses NewsListFragmentModule, and its builder takes the view as a bound instance and the app
 * component as the dependency before build.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsListFragmentModule.class, dependencies = AppComponent.class)
public interface NewsListFragmentComponent {
    void inject(NewsListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsListFragmentComponent.Builder view(NewsListContract.View view);

        NewsListFragmentComponent.Builder appComponent(AppComponent appComponent);

        NewsListFragmentComponent build();
    }
}
