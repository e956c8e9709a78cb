/*
 * Creates the history adapter on each get() by pulling the history list from its provider and
 * passing it to SearchModule.providehotListAdapter. Whether repeated calls share one list depends
 * on the provider given to create().
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvidehotListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<HistorySearch>> listProvider;

  public SearchModule_ProvidehotListAdapterFactory(Provider<List<HistorySearch>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // A null adapter from the module method is rejected here with this message instead of being
    // injected.
    return Preconditions.checkNotNull(SearchModule.providehotListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvidehotListAdapterFactory create(Provider<List<HistorySearch>> listProvider) {
    return new SearchModule_ProvidehotListAdapterFactory(listProvider);
  }
}
