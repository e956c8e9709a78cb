package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter_MembersInjector;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * DO NOT EDIT: the component Dagger would generate for DouShortVideoComponent.
 */
public final class DaggerDouShortVideoComponent implements DouShortVideoComponent {
  private final AppComponent appComponent;

  private final DouShortVideoContract.View view;

  private DaggerDouShortVideoComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static DouShortVideoComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DouShortVideoDeatilActivity activity) {
    ArrayList<DouShortVideoBean> list = DouShortVideoModule.provideList();
    BaseRecyclerAdapter adapter = DouShortVideoModule.provideAdapter(list);
    DouShortVideoPresenter presenter = new DouShortVideoPresenter(new DouShortVideoModel(appComponent.repositoryManager()), view);
    DouShortVideoPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    DouShortVideoPresenter_MembersInjector.injectAdapter(presenter, adapter);
    DouShortVideoPresenter_MembersInjector.injectMData(presenter, list);
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    DouShortVideoDeatilActivity_MembersInjector.injectMData(activity, list);
    DouShortVideoDeatilActivity_MembersInjector.injectAdapter(activity, adapter);
    DouShortVideoDeatilActivity_MembersInjector.injectLinearLayoutManager(activity, DouShortVideoModule.provideLayoutManager(view));
    DouShortVideoDeatilActivity_MembersInjector.injectSnapHelper(activity, DouShortVideoModule.provideSnapHelper());
  }

  private static final class Builder implements DouShortVideoComponent.Builder {
    private DouShortVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DouShortVideoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DouShortVideoComponent build() {
      if (appComponent == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new DaggerDouShortVideoComponent(this);
    }
  }
}
