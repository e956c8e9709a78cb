/*
 * Declares how the register and forget-password activity is injected. The builder needs the view,
 * bound directly as an instance, and the AppComponent, a dependency that supplies the repository
 * manager and the error handler.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RegisterActivityModule.class, dependencies = AppComponent.class)
public interface RegisterActivityComponent {
    void inject(RegisterAndForgetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterContract.RegisterView view);

        Builder appComponent(AppComponent appComponent);

        RegisterActivityComponent build();
    }
}
