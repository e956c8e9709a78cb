/*
 * Builds a SearchPresenter on each get() call. The model and view are pulled from their providers
 * and passed to the constructor, and then the error handler is set on the presenter's field. The
 * factory keeps no instance of its own, so any caching depends on whatever wraps it.
 */
package com.fenmevik.modulesearch.mvp.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;
  private final Provider<SearchContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is assigned only after construction, so the SearchPresenter constructor
    // cannot rely on it being set.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
