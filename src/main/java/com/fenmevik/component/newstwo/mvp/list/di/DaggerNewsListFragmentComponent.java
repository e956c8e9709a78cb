/*
 * Builds the object graph for the news list fragment: a model over the app's repository manager,
 * two item lists, an adapter, a layout manager and a presenter, drawn from the app component and
 * NewsListFragmentModule. Every provider is wrapped in DoubleCheck, so one component instance
 * makes each object at most once and then shares it. As a result the fragment and the presenter
 * get the same adapter, and the adapter is built from the same list object the presenter receives
 * as mNewData. inject is the entry point, and the builder needs both the view and the app
 * component before build.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter_MembersInjector;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  private final AppComponent appComponent;

  private final NewsListContract.View view;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private DaggerNewsListFragmentComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    initialize();
  }

  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read these fields only when get is first called, so the assignment order here does
   * not decide creation order. Objects are created during inject.
   */
  private void initialize() {
    this.newsFragmentModelProvider =
        DoubleCheck.provider(() -> new NewsFragmentModel(appComponent.repositoryManager()));
    this.provideNewListProvider = DoubleCheck.provider(NewsListFragmentModule::provideNewList);
    this.provideOldListProvider = DoubleCheck.provider(NewsListFragmentModule::provideOldList);
    // The adapter gets the shared new-item list, not the old one. The object passed to
    // provideNewsListAdapter is therefore the same one later injected into the presenter as
    // mNewData.
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(() -> NewsListFragmentModule.provideNewsListAdapter(provideNewListProvider.get()));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(() -> NewsListFragmentModule.provideLayoutManager(view));
    // The presenter takes the model and the view through its constructor. Its remaining fields are
    // filled by injectNewsListPresenter before the provider caches it.
    this.newsListPresenterProvider =
        DoubleCheck.provider(() -> injectNewsListPresenter(new NewsListPresenter(newsFragmentModelProvider.get(), view)));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    // The presenter is fetched first, and building it already creates the adapter. The next line
    // therefore gets that cached adapter rather than a new one.
    BaseFragment_MembersInjector.injectMPresenter(fragment, newsListPresenterProvider.get());
    NewsListFragment_MembersInjector.injectMAdapter(fragment, provideNewsListAdapterProvider.get());
    NewsListFragment_MembersInjector.injectLinearLayoutManager(fragment, provideLayoutManagerProvider.get());
  }

  /**
   * Fills the presenter's field-injected members after construction. The app-level objects come
   * from appComponent, and the adapter and both lists come from the scoped providers, so they
   * match what the fragment sees.
   */
  private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    NewsListPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    NewsListPresenter_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    NewsListPresenter_MembersInjector.injectMNewData(instance, provideNewListProvider.get());
    NewsListPresenter_MembersInjector.injectMOldData(instance, provideOldListProvider.get());
    return instance;
  }

  private static final class Builder implements NewsListFragmentComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsListFragmentComponent build() {
      // Both setters already reject null through checkNotNull, so these checks only catch a setter
      // that was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListFragmentComponent(this);
    }
  }
}
