/*
 * Creates a RegisterPresenter from its model, view and error-handler providers, reading each
 * provider once per get.
 */
package com.fenmevik.component.mine.mvp.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.RegisterView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Each get yields a separate presenter. Sharing one per component relies on the caller's
   * DoubleCheck wrapper.
   */
  @Override
  public RegisterPresenter get() {
    // The presenter is constructed first and the error handler is assigned afterwards, matching
    // its field injection. Code that read mErrorHandler in the constructor would see null.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.RegisterView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
