/*
 * Declares the activity-scoped graph for the detail screen, built from an AppComponent and the
 * view instance. inject gives ActivityDetailActivity its presenter. Both builder inputs must be
 * set before build is called.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityDetailComponent {
    void inject(ActivityDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance so it can be passed to the presenter's constructor.
         */
        @BindsInstance
        ActivityDetailComponent.Builder view(ActivityDetailContract.View view);

        ActivityDetailComponent.Builder appComponent(AppComponent appComponent);

        ActivityDetailComponent build();
    }
}
