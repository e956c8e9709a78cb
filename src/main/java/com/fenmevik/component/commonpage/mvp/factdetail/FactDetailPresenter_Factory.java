/*
 * Builds a FactDetailPresenter by taking one model, view and RxErrorHandler from the three
 * providers on each get(). The factory keeps the providers rather than their values, so whoever
 * supplies the providers decides whether those objects are shared.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactDetailPresenter_Factory implements Factory<FactDetailPresenter> {
  private final Provider<FactDetailContract.Model> modelProvider;

  private final Provider<FactDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FactDetailPresenter_Factory(Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FactDetailPresenter get() {
    // Every provider is asked again on each call, so an unscoped model provider gives each
    // presenter its own model. The argument order must match the presenter's constructor.
    return new FactDetailPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  public static FactDetailPresenter_Factory create(Provider<FactDetailContract.Model> modelProvider,
      Provider<FactDetailContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new FactDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
