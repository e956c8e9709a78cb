/*
 * Creates a NewsAdapter on each get() by pulling the list from its provider and passing it to
 * SearchModule.provideNewsListAdapter. Whether repeated calls share one list depends on the
 * provider given to create().
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideNewsListAdapterFactory implements Factory<NewsAdapter> {
  private final Provider<List<ViewTypeItem>> listProvider;

  public SearchModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public NewsAdapter get() {
    // A null adapter from the module method is rejected here with this message instead of being
    // injected.
    return Preconditions.checkNotNull(SearchModule.provideNewsListAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideNewsListAdapterFactory create(Provider<List<ViewTypeItem>> listProvider) {
    return new SearchModule_ProvideNewsListAdapterFactory(listProvider);
  }
}
