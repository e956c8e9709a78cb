/*
 * Implements the navigation component: the constructor stores the AppComponent and the view taken
 * from the Builder, and initialize() sets up providers. inject() then fills the fields of
 * NewsNavigationFragment or VideoNavigationFragment from those providers. Every provider is
 * wrapped in DoubleCheck, so for one component instance the model, the three lists, the adapter
 * and the presenter are each created once, on the first get(), and reused after that. The same
 * selected-channel list instance goes to provideAdapter, to the presenter and to
 * NewsNavigationFragment. Both Builder inputs must be set before build().
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerNewsNavigationFragmentComponent implements NewsNavigationFragmentComponent {
  /**
   * Both appComponent and view come from the Builder, and build() refuses to create the component
   * unless both are set, so they are non-null here.
   */
  private final AppComponent appComponent;

  private final NewsNavigationContract.View view;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  /**
   * Selected-channel list, scoped per component: provideAdapter, the presenter's mselectData and
   * NewsNavigationFragment's mSelectData all receive this one instance.
   */
  private Provider<List<MenuEntity.SubBean>> provideSelectListProvider;

  private Provider<List<MenuEntity.OtherBean>> provideUnSelectListProvider;

  private Provider<List<Fragment>> provideFragmentsProvider;

  private Provider<NewsNavigationAdapter> provideAdapterProvider;

  private Provider<NewsNavigationPresenter> newsNavigationPresenterProvider;

  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    initialize();
  }

  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns providers. The lambdas read the provider fields when get() is called, so nothing
   * is built until the first inject().
   */
  private void initialize() {
    this.newsFragmentModelProvider =
        DoubleCheck.provider(() -> new NewsFragmentModel(appComponent.repositoryManager()));
    this.provideSelectListProvider = DoubleCheck.provider(NewsNavigationFragmentModule::provideSelectList);
    this.provideUnSelectListProvider = DoubleCheck.provider(NewsNavigationFragmentModule::provideUnSelectList);
    this.provideFragmentsProvider = DoubleCheck.provider(NewsNavigationFragmentModule::provideFragments);
    // Needs the view and the cached selected-channel list; provideAdapter asks the view for its
    // fragment manager.
    this.provideAdapterProvider =
        DoubleCheck.provider(() -> NewsNavigationFragmentModule.provideAdapter(view, provideSelectListProvider.get()));
    // The presenter is constructed with the model and the view, and injectNewsNavigationPresenter
    // then sets its fields before DoubleCheck caches it.
    this.newsNavigationPresenterProvider =
        DoubleCheck.provider(() -> injectNewsNavigationPresenter(new NewsNavigationPresenter(newsFragmentModelProvider.get(), view)));
  }

  @Override
  public void inject(NewsNavigationFragment fragment) {
    // Getting the presenter builds it first, and that also creates the adapter and the lists, so
    // the later get() calls return those cached instances.
    BaseFragment_MembersInjector.injectMPresenter(fragment, newsNavigationPresenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMAdapter(fragment, provideAdapterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMUnSelectData(fragment, provideUnSelectListProvider.get());
    NewsNavigationFragment_MembersInjector.injectMSelectData(fragment, provideSelectListProvider.get());
  }

  @Override
  public void inject(VideoNavigationFragment fragment) {
    // Receives the same presenter and adapter that NewsNavigationFragment would get from this
    // component instance; no list fields are set on this fragment.
    BaseFragment_MembersInjector.injectMPresenter(fragment, newsNavigationPresenterProvider.get());
    VideoNavigationFragment_MembersInjector.injectMAdapter(fragment, provideAdapterProvider.get());
  }

  /**
   * Runs inside the presenter provider, so it runs once per component. It sets the AppComponent
   * services plus the scoped adapter, both channel lists and the fragment list.
   */
  private NewsNavigationPresenter injectNewsNavigationPresenter(NewsNavigationPresenter instance) {
    NewsNavigationPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    NewsNavigationPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    NewsNavigationPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    NewsNavigationPresenter_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMUnselectData(instance, provideUnSelectListProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMselectData(instance, provideSelectListProvider.get());
    NewsNavigationPresenter_MembersInjector.injectFragments(instance, provideFragmentsProvider.get());
    return instance;
  }

  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private NewsNavigationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsNavigationContract.View view) {
      // checkNotNull throws NullPointerException on a null argument, so a null view is rejected
      // here and never reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsNavigationFragmentComponent build() {
      // build() throws IllegalStateException for a missing input. It checks AppComponent before
      // the view, so when both are unset the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsNavigationFragmentComponent(this);
    }
  }
}
