/*
 * Dagger component for the fact detail screens. It injects either activity, takes the screen's
 * view from the builder as a bound instance and gets app-wide objects from AppComponent. Module
 * bindings marked @ActivityScope are kept once per component instance.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FactDetailModule.class, dependencies = AppComponent.class)
public interface FactDetailComponent {
    void inject(FactDetailActivity activity);

    void inject(FactDetailTwoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what the module's providers receive as FactDetailContract.View,
         * so it must be set before build().
         */
        @BindsInstance
        Builder view(FactDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactDetailComponent build();
    }
}
