/*
 * Injects the presenter into a RegisterAndForgetActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it to the base activity's injector, which
 * sets the mPresenter field.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAndForgetActivity_MembersInjector implements MembersInjector<RegisterAndForgetActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterAndForgetActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAndForgetActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterAndForgetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAndForgetActivity instance) {
    // The provider is asked once per injection; whether that yields a new presenter depends on its
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
