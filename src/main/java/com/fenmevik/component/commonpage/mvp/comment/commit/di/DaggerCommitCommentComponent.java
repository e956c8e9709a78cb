package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * DO NOT EDIT: the component Dagger would generate for CommitCommentComponent.
 */
public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  private final AppComponent appComponent;

  private final CommitCommentContract.View view;

  private final CollectContract.View collectView;

  private final CommentContract.View commentView;

  private DaggerCommitCommentComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
    this.collectView = builder.collectView;
    this.commentView = builder.commentView;
  }

  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  private CollectPresenter getCollectPresenter() {
    CollectPresenter instance = new CollectPresenter(new CollectModel(appComponent.repositoryManager()), collectView);
    CollectPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    return instance;
  }

  private CommentPresenter getCommentPresenter() {
    CommentPresenter instance = new CommentPresenter(new CommentModel(appComponent.repositoryManager()), commentView);
    CommentPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    return instance;
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, new CommitCommentPresenter(view));
    CommitCommentFragment_MembersInjector.injectMEditCommentDialog(fragment, CommitCommentModule.provideEditCommentDialog(commentView));
    CommitCommentFragment_MembersInjector.injectShareUtils(fragment, CommitCommentModule.provideShareUtils(commentView, view));
    CommitCommentFragment_MembersInjector.injectMCommentPresenter(fragment, getCommentPresenter());
    CommitCommentFragment_MembersInjector.injectMCollectPresenter(fragment, getCollectPresenter());
  }

  private static final class Builder implements CommitCommentComponent.Builder {
    private CommitCommentContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public Builder view(CommitCommentContract.View view) {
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
    public CommitCommentComponent build() {
      if (appComponent == null || view == null || collectView == null || commentView == null) {
        throw new IllegalStateException("appComponent, view, collectView and commentView must be set");
      }
      return new DaggerCommitCommentComponent(this);
    }
  }
}
