/*
 * Lets Dagger get the fact detail list adapter. get() reads the view and the list from their
 * providers and passes them to FactDetailModule.provideActivityListAdapter. create() is the static
 * entry point that wraps the two providers.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FactDetailModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;


  public FactDetailModule_ProvideActivityListAdapterFactory(Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Scoping is not handled here: called directly, each get() builds a new adapter over whatever
    // list the provider returns.
    return FactDetailModule.provideActivityListAdapter(viewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideActivityListAdapterFactory create(Provider<FactDetailContract.View> viewProvider, Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideActivityListAdapterFactory(viewProvider, listProvider);
  }
}
