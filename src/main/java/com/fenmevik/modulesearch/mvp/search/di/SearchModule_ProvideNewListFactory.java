/*
 * Hands out the NewData result list by calling SearchModule.provideNewList on each get(), and
 * throws if that method returns null.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final SearchModule_ProvideNewListFactory INSTANCE = new SearchModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return Preconditions.checkNotNull(SearchModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideNewListFactory create() {
    return INSTANCE;
  }
}
