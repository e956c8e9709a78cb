/*
 * Builds the objects the search screen needs and hands them to a SearchActivity. The builder
 * collects the app component and the view, build() checks that both are present, and initialize
 * turns them into providers, each created after the providers it depends on. The model, presenter,
 * both lists and both adapters are wrapped in DoubleCheck, so one component yields one instance of
 * each however often it is asked. The repository manager and error handler are instead fetched
 * from the app component on every get.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.SearchModel_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter_Factory;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<List<HistorySearch>> provideHotListProvider;

  private Provider<BaseRecyclerAdapter> providehotListAdapterProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  /**
   * Private so that instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these assignments matters: each factory receives provider fields, so reading a
    // field before it is assigned would pass null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    // Wraps the view given to the builder as a provider that returns that same object on every
    // call.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw cast removes the type argument before the model provider reaches the presenter
    // factory; this is the unchecked conversion the method's annotation suppresses.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create((Provider) searchModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideHotListProvider =
        DoubleCheck.provider(SearchModule_ProvideHotListFactory.create());
    // The adapter factory gets the cached list provider, so any list it draws is the same instance
    // that is later injected as the history list; the news adapter and mNewData share a list in
    // the same way.
    this.providehotListAdapterProvider =
        DoubleCheck.provider(SearchModule_ProvidehotListAdapterFactory.create(provideHotListProvider));
    this.provideNewListProvider = DoubleCheck.provider(SearchModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            SearchModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The presenter is set first, through the base activity's injector, and the other fields are
    // the ones SearchActivity declares. A second inject on the same component hands out the same
    // cached objects again.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchActivity_MembersInjector.injectHistoryList(instance, provideHotListProvider.get());
    SearchActivity_MembersInjector.injectHistoryAdapter(
        instance, providehotListAdapterProvider.get());
    SearchActivity_MembersInjector.injectNewsAdapter(instance, provideNewsListAdapterProvider.get());
    SearchActivity_MembersInjector.injectMNewData(instance, provideNewListProvider.get());
    return instance;
  }

  /**
   * Adapts the app component's repository manager to a Provider without caching. A null from the
   * app component fails with NullPointerException at get, not at construction.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reached only through builder(). The setters fail at once on null, and a setter that was never
   * called is caught in build.
   */
  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // The app component is checked first, so if both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }
}
