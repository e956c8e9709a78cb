/*
 * Hands out the search-history list by calling SearchModule.provideHotList on each get(), and
 * throws if that method returns null.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideHotListFactory implements Factory<List<HistorySearch>> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final SearchModule_ProvideHotListFactory INSTANCE = new SearchModule_ProvideHotListFactory();

  @Override
  public List<HistorySearch> get() {
    return Preconditions.checkNotNull(SearchModule.provideHotList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideHotListFactory create() {
    return INSTANCE;
  }
}
