/*
 * Declares the activity-scoped graph for the on-demand detail screen; it depends on AppComponent
 * for app-wide services and takes the view as a bound instance so VodDetailModule can receive it.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VodDetailModule.class, dependencies = AppComponent.class)
public interface VodDetailComponent {
    /**
     * Only VodDetailFragment can be injected.
     */
    void inject(VodDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VodDetailComponent.Builder view(VodDetailContract.View view);

        VodDetailComponent.Builder appComponent(AppComponent appComponent);

        VodDetailComponent build();
    }
}
