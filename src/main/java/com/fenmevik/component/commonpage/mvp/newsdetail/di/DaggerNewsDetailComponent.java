package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * DO NOT EDIT: the component Dagger would generate for NewsDetailComponent.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private final AppComponent appComponent;

  private final NewsDetailContract.View view;

  private DaggerNewsDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    NewsDetailPresenter presenter = new NewsDetailPresenter(new NewsDetailModel(appComponent.repositoryManager()), view);
    NewsDetailPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    NewsDetailActivity_MembersInjector.injectMShareUtils(activity, NewsDetailModule.provideShareUtils(view));
  }

  private static final class Builder implements NewsDetailComponent.Builder {
    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsDetailComponent build() {
      if (appComponent == null || view == null || commentView == null) {
        throw new IllegalStateException("appComponent, view and commentView must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }
  }
}
