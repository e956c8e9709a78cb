/*
 * Dagger factory for LoginPresenter: builds it from a model and a login view, then sets its error
 * handler field.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get reads all three providers again; whether their values are shared depends on how
    // those providers were built.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // The field is set after construction, so the constructor cannot use mErrorHandler.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
