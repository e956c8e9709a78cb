/*
 * Implements the special-page component for SubejctFragment and TownIndexFragment. The constructor
 * stores the AppComponent and the view, and initialize() wraps every provider in DoubleCheck, so
 * each component instance creates its model, its old and new lists, its adapter and its presenter
 * once and then shares them. The adapter is built from the new list, and that same list instance
 * is also set on the presenter as mNewData. Both fragments get the cached presenter and adapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  /**
   * Both come from the Builder, which will not build without them, so they are non-null here.
   */
  private final AppComponent appComponent;

  private final NewsListContract.View view;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<SpecialNewsAdapter> provideNewsListAdapterProvider;

  private Provider<SpecialPagePresenter> specialPagePresenterProvider;

  private DaggerSpecialPageComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    initialize();
  }

  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns providers. The lambdas read the provider fields at get() time, so nothing is
   * created before the first inject().
   */
  private void initialize() {
    this.newsFragmentModelProvider =
        DoubleCheck.provider(() -> new NewsFragmentModel(appComponent.repositoryManager()));
    this.provideNewListProvider = DoubleCheck.provider(SpecialPageModule::provideNewList);
    this.provideOldListProvider = DoubleCheck.provider(SpecialPageModule::provideOldList);
    // Created from the cached new list, so the adapter factory and the presenter's mNewData
    // receive one list instance.
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(() -> SpecialPageModule.provideNewsListAdapter(provideNewListProvider.get()));
    this.specialPagePresenterProvider =
        DoubleCheck.provider(() -> injectSpecialPagePresenter(new SpecialPagePresenter(newsFragmentModelProvider.get(), view)));
  }

  @Override
  public void inject(SubejctFragment fragment) {
    // Resolving the presenter first builds it, along with the adapter and both lists, so the
    // adapter get() on the next line returns the cached object.
    BaseFragment_MembersInjector.injectMPresenter(fragment, specialPagePresenterProvider.get());
    SubejctFragment_MembersInjector.injectMAdapter(fragment, provideNewsListAdapterProvider.get());
  }

  @Override
  public void inject(TownIndexFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, specialPagePresenterProvider.get());
    TownIndexFragment_MembersInjector.injectMAdapter(fragment, provideNewsListAdapterProvider.get());
  }

  /**
   * Runs once per component inside the presenter provider. It takes the error handler, application
   * and app manager from AppComponent, and the adapter and both lists from the scoped providers.
   */
  private SpecialPagePresenter injectSpecialPagePresenter(SpecialPagePresenter instance) {
    SpecialPagePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    SpecialPagePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    SpecialPagePresenter_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    SpecialPagePresenter_MembersInjector.injectMOldData(instance, provideOldListProvider.get());
    SpecialPagePresenter_MembersInjector.injectMNewData(instance, provideNewListProvider.get());
    return instance;
  }

  private static final class Builder implements SpecialPageComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsListContract.View view) {
      // checkNotNull throws NullPointerException immediately when given null, so a null view never
      // reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SpecialPageComponent build() {
      // build() throws IllegalStateException for an input that was never set, checking
      // AppComponent before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialPageComponent(this);
    }
  }
}
