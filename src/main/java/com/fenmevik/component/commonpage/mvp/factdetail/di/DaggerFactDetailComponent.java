/*
 * Wires the fact-detail screens. initialize builds the provider graph once from the Builder's
 * AppComponent and View, and each inject method writes the resulting values into one of the two
 * activities. The model, presenter, list, adapter, layout manager and image-helper providers are
 * wrapped in DoubleCheck, so each object is created once per component and reused afterwards. The
 * list given to the adapter and the image helper is the same instance injected as mData. The
 * repository manager and error handler are read from the AppComponent each time they are
 * requested.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFactDetailComponent implements FactDetailComponent {
  // This adapter asks AppComponent for the repository manager on every get and does not cache the
  // result.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<FactDetailModel> factDetailModelProvider;

  private Provider<FactDetailContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<FactDetailPresenter> factDetailPresenterProvider;

  // There is one shared list per component. The adapter and image-helper providers are built over
  // it, and both activities receive it as mData.
  private Provider<List<TipDetail>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ImageWatcherHelper> provideImageWatcherHelperProvider;

  // The constructor is private, so Builder.build, after its null checks, is the only way to create
  // the component.
  private DaggerFactDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static FactDetailComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is created after the providers it depends on; for example, the presenter comes
  // after the model, view and error handler, and the adapter and helper come after the list. The
  // DoubleCheck wrappers delay building each object until its first get.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.factDetailModelProvider =
        DoubleCheck.provider(FactDetailModel_Factory.create(repositoryManagerProvider));
    // Wraps the activity that was passed in. The presenter, adapter, layout manager and image
    // helper all receive this same View.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.factDetailPresenterProvider =
        DoubleCheck.provider(
            FactDetailPresenter_Factory.create(
                (Provider) factDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideListProvider =
        DoubleCheck.provider(FactDetailModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            FactDetailModule_ProvideActivityListAdapterFactory.create(
                viewProvider, provideListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FactDetailModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideImageWatcherHelperProvider =
        DoubleCheck.provider(
            FactDetailModule_ProvideImageWatcherHelperFactory.create(
                viewProvider, provideListProvider));
  }

  @Override
  public void inject(FactDetailActivity activity) {
    injectFactDetailActivity(activity);
  }

  @Override
  public void inject(FactDetailTwoActivity activity) {
    injectFactDetailTwoActivity(activity);
  }

  // Sets the presenter first, then the adapter, layout manager, list and helper. All of these are
  // DoubleCheck-backed, so calling inject again on the same component assigns the same objects.
  @CanIgnoreReturnValue
  private FactDetailActivity injectFactDetailActivity(FactDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, factDetailPresenterProvider.get());
    FactDetailActivity_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactDetailActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactDetailActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    FactDetailActivity_MembersInjector.injectIwHelper(instance, provideImageWatcherHelperProvider.get());
    return instance;
  }

  // Same as injectFactDetailActivity without the adapter, because FactDetailTwoActivity has no
  // adapter field. The other values are the same per-component instances.
  @CanIgnoreReturnValue
  private FactDetailTwoActivity injectFactDetailTwoActivity(FactDetailTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, factDetailPresenterProvider.get());
    FactDetailTwoActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactDetailTwoActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    FactDetailTwoActivity_MembersInjector.injectIwHelper(instance, provideImageWatcherHelperProvider.get());
    return instance;
  }

  // Both setters reject null immediately through checkNotNull. build then throws
  // IllegalStateException if either setter was never called.
  private static final class Builder implements FactDetailComponent.Builder {
    private FactDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FactDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactDetailContract.View.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerFactDetailComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If repositoryManager() returns null, checkNotNull throws a NullPointerException here
      // rather than later inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // If rxErrorHandler() returns null, it fails here with a NullPointerException rather than
      // later inside the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
