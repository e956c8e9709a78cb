/*
 * Declares the fragment-scoped injector for VodFragment, combining VodModule's bindings with those
 * that AppComponent exposes.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VodModule.class, dependencies = AppComponent.class)
public interface VodComponent {
    void inject(VodFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so it must be given to the builder before build() for
         * the presenter to receive it.
         */
        @BindsInstance
        VodComponent.Builder view(VodContract.View view);

        VodComponent.Builder appComponent(AppComponent appComponent);

        VodComponent build();
    }
}
