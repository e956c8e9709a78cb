/*
 * Builds a WalletPresenter from model, view and error-handler providers, reading each provider
 * once per get.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  private final Provider<WalletContract.View> rootViewProvider;

  /**
   * Supplies the field-injected handler, which is kept apart from the constructor parameters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WalletPresenter_Factory(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Every get returns a new presenter. Keeping one per component comes from the DoubleCheck
   * wrapper around this factory.
   */
  @Override
  public WalletPresenter get() {
    // Construction comes first and the error handler is assigned after, mirroring field injection,
    // so the constructor cannot use it.
    WalletPresenter instance = new WalletPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static WalletPresenter_Factory create(Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WalletPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
