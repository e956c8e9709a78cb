/*
 * Injects LoginSecondActivity's presenter. injectMembers takes one LoginPresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * mPresenter field the activity calls.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSecondActivity_MembersInjector implements MembersInjector<LoginSecondActivity> {
    private final Provider<LoginPresenter> mPresenterProvider;

    public LoginSecondActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginSecondActivity> create(Provider<LoginPresenter> mPresenterProvider) {
        return new LoginSecondActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginSecondActivity instance) {
        // Each call asks the provider again; whether this yields a new presenter depends on how
        // the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
