/*
 * Lets Dagger get the fact detail list's layout manager by reading the view from its provider and
 * passing it to FactDetailModule.provideLayoutManager.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactDetailContract.View> viewProvider;


  public FactDetailModule_ProvideLayoutManagerFactory(Provider<FactDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call makes a new LinearLayoutManager. A layout manager can be attached to only one
    // RecyclerView, so sharing one relies on the activity scope.
    return FactDetailModule.provideLayoutManager(viewProvider.get());
  }

  public static FactDetailModule_ProvideLayoutManagerFactory create(Provider<FactDetailContract.View> viewProvider) {
    return new FactDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }
}
