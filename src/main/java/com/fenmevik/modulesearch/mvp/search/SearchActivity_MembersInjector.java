/*
 * Fills the injectable fields of a SearchActivity from five providers. The presenter is set
 * through the base activity's injector, and four package-visible fields (history list, history
 * adapter, news adapter, result item list) are assigned directly. The constructor and the static
 * create method only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<List<HistorySearch>> historyListProvider;

  private final Provider<BaseRecyclerAdapter> historyAdapterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  /**
   * The providers are held, not resolved, so each injectMembers call asks every provider again.
   * Whether that yields a fresh object or a shared one depends on how each provider is scoped.
   */
  public SearchActivity_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.historyListProvider = historyListProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.mNewDataProvider = mNewDataProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<List<HistorySearch>> historyListProvider,
      Provider<BaseRecyclerAdapter> historyAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider) {
    return new SearchActivity_MembersInjector(
        mPresenterProvider, historyListProvider, historyAdapterProvider, newsAdapterProvider, mNewDataProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter goes through the base activity's injector because that field belongs to the
    // base class. The four fields after it are assigned in declaration order, each from one get
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectHistoryList(instance, historyListProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
  }

  /**
   * These static setters set a single field without running the whole injection. They assign the
   * value exactly as given, so a null argument leaves the field null.
   */
  public static void injectHistoryList(SearchActivity instance, List<HistorySearch> historyList) {
    instance.historyList = historyList;
  }

  public static void injectHistoryAdapter(SearchActivity instance, BaseRecyclerAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectNewsAdapter(SearchActivity instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  public static void injectMNewData(SearchActivity instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }
}
