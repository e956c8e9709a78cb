/*
 * Binds CommitCommentFragment's views from an inflated layout and routes clicks on six views to
 * its onViewClicked. The constructor finds each required view and stores it in the fragment's
 * field when it has one. It also keeps its own reference to every clickable view so that unbind
 * can detach the listeners. unbind clears the fragment's view fields and listeners and may run
 * only once per binding.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommitCommentFragment_ViewBinding implements Unbinder {
  private CommitCommentFragment target;

  private View doCollectClickView;

  private View doLikeClickView;

  private View rlCommentClickView;

  private View backClickView;

  private View goEditCommentClickView;

  private View doShareClickView;

  @UiThread
  public CommitCommentFragment_ViewBinding(CommitCommentFragment target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the layout lacks the id. The layout must
    // therefore contain all eight ids looked up here.
    target.showComment = Utils.findRequiredViewAsType(source, R.id.show_comment, "field 'showComment'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.do_collect, "field 'doCollect' and method 'onViewClicked'");
    target.doCollect = Utils.castView(view, R.id.do_collect, "field 'doCollect'", ImageView.class);
    doCollectClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked once. Each listener passes the tapped view, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_like, "field 'do_like' and method 'onViewClicked'");
    target.do_like = Utils.castView(view, R.id.do_like, "field 'do_like'", ImageView.class);
    doLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    rlCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // likeEffect gets a field but no listener; the like animation targets it.
    target.likeEffect = Utils.findRequiredViewAsType(source, R.id.likeEffect, "field 'likeEffect'", TextView.class);
    // go_edit_comment and do_share are bound for clicks only, and no fragment field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    goEditCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_share, "method 'onViewClicked'");
    doShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showComment = null;
    target.doCollect = null;
    target.do_like = null;
    target.rl_comment = null;
    target.backImageView = null;
    target.likeEffect = null;

    // Detaching each listener stops views that outlive the binding from calling into the fragment.
    doCollectClickView.setOnClickListener(null);
    doCollectClickView = null;
    doLikeClickView.setOnClickListener(null);
    doLikeClickView = null;
    rlCommentClickView.setOnClickListener(null);
    rlCommentClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    goEditCommentClickView.setOnClickListener(null);
    goEditCommentClickView = null;
    doShareClickView.setOnClickListener(null);
    doShareClickView = null;
  }
}
