/*
 * Declares the activity-scoped component for the my-facts list screen. It injects
 * MyFactListActivity using MyFactListModule and objects from AppComponent. The builder needs the
 * view, which is bound as an instance, and the app component before build.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyFactListModule.class, dependencies = AppComponent.class)
public interface MyFactListComponent {
    void inject(MyFactListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyFactListComponent.Builder view(MyFactListContract.View view);

        MyFactListComponent.Builder appComponent(AppComponent appComponent);

        MyFactListComponent build();
    }
}
