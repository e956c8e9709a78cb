/*
 * Dagger component for the short-video detail activity, scoped to that activity and relying on
 * AppComponent for the repository manager and error handler. Its builder takes the view as a bound
 * instance plus the AppComponent, and both must be supplied before build.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DouShortVideoModule.class, dependencies = AppComponent.class)
public interface DouShortVideoComponent {
    void inject(DouShortVideoDeatilActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DouShortVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DouShortVideoComponent build();
    }
}
