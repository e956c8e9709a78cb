/*
 * Declares the activity-scoped injector for SearchActivity, which combines SearchModule's bindings
 * with those that AppComponent exposes.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so the builder must receive it before build() for
         * anything that needs SearchContract.View.
         */
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
