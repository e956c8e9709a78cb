/*
 * Supplies PasswordLoginActivity with its LoginPresenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it in the activity through the base
 * activity injector's injectMPresenter.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // The provider decides whether this call yields a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
