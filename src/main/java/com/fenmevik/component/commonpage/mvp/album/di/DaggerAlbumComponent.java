package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * DO NOT EDIT: the component Dagger would generate for AlbumComponent.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  private final AppComponent appComponent;

  private final AlbumContract.View view;

  private final CollectContract.View collectView;

  private DaggerAlbumComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.collectView = builder.collectView;
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AlbumActivity activity) {
    AlbumPresenter presenter = new AlbumPresenter(new AlbumModel(appComponent.repositoryManager()), view);
    AlbumPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    CollectPresenter collectPresenter = new CollectPresenter(new CollectModel(appComponent.repositoryManager()), collectView);
    CollectPresenter_MembersInjector.injectMErrorHandler(collectPresenter, appComponent.rxErrorHandler());
    AlbumActivity_MembersInjector.injectMCollectPresenter(activity, collectPresenter);
    AlbumActivity_MembersInjector.injectImageViews(activity, AlbumModule.provideImageViews());
  }

  private static final class Builder implements AlbumComponent.Builder {
    private AlbumContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public Builder view(AlbumContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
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
    public AlbumComponent build() {
      if (appComponent == null || view == null || collectView == null || commentView == null) {
        throw new IllegalStateException("appComponent, view, collectView and commentView must be set");
      }
      return new DaggerAlbumComponent(this);
    }
  }
}
