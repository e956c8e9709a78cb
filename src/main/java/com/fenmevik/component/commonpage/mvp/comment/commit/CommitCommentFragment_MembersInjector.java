/*
 * Writes each injected dependency of CommitCommentFragment straight into its field;
 * DaggerCommitCommentComponent calls all four in one inject pass, dialog first and presenters
 * last.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

/**
 * Sets the injected fields of CommitCommentFragment.
 */
public final class CommitCommentFragment_MembersInjector {
  public static void injectMEditCommentDialog(CommitCommentFragment instance, EditCommentDialog mEditCommentDialog) {
    instance.mEditCommentDialog = mEditCommentDialog;
  }

  public static void injectShareUtils(CommitCommentFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * Each inject pass hands in a newly built presenter, so the fragment gets its own instances
   * rather than ones held elsewhere.
   */
  public static void injectMCommentPresenter(CommitCommentFragment instance, CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMCollectPresenter(CommitCommentFragment instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }
}
