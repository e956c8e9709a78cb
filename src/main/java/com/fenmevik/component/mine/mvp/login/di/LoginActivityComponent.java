/*
 * Dagger component for the login screens, scoped to FragmentScope and dependent on AppComponent.
 * It can inject LoginActivity, LoginSecondActivity, PasswordLoginActivity or LoginBridgeActivity.
 * A caller must give the builder both the view and the AppComponent before build(), as
 * LoginSecondActivity.setupActivityComponent does.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginActivityModule.class, dependencies = AppComponent.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);

    void inject(LoginSecondActivity activity);
    void inject(PasswordLoginActivity activity);

    void inject(LoginBridgeActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's own object into the graph as the LoginContract.LoginView instance, so
         * an activity passing itself becomes that view.
         */
        @BindsInstance
        Builder view(LoginContract.LoginView view);

        Builder appComponent(AppComponent appComponent);

        LoginActivityComponent build();
    }
}
