/*
 * Declares the fragment-scoped graph for both tip list fragments, drawing on FactListModule and
 * the app component. The builder binds the view instance directly, and build needs both the view
 * and the app component before either fragment can be injected.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FactListModule.class, dependencies = AppComponent.class)
public interface FactListComponent {
    void inject(FactListFragment fragment);

    void inject(FactListTwoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FactListComponent.Builder view(FactListContract.View view);

        FactListComponent.Builder appComponent(AppComponent appComponent);

        FactListComponent build();
    }
}
