/*
 * Connects AlbumActivity's view fields to views found by id under a root view and routes clicks on
 * the four clickable views to onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that root. A required view that is missing or of the wrong type makes
 * binding fail with an exception naming the field. Each clickable view is also kept in its own
 * field so that unbind can detach its listener after clearing the activity's fields. unbind may be
 * called only once; a second call throws IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AlbumActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove the listener it set.
   */
  private View view2131493517;

  private View view2131493145;

  private View view2131493147;

  private View view2131493148;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mViewPager'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.gp_album, "field 'group'", Group.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.tv_pic_position, "field 'mPositionView'", AppCompatTextView.class);
    target.mAlbumContentView = Utils.findRequiredViewAsType(source, R.id.tv_album_content, "field 'mAlbumContentView'", TextView.class);
    // For a clickable view the view is found first, stored in the activity field after a type
    // check, then given a listener. The description string names both the field and onViewClicked
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_album_comment, "field 'mSendAlbumComment' and method 'onViewClicked'");
    target.mSendAlbumComment = Utils.castView(view, R.id.tv_album_comment, "field 'mSendAlbumComment'", AppCompatTextView.class);
    view2131493517 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier bound click is
    // still pending, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_comment, "field 'mAlbumComment' and method 'onViewClicked'");
    target.mAlbumComment = Utils.castView(view, R.id.iv_album_comment, "field 'mAlbumComment'", AppCompatImageView.class);
    view2131493145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_favority, "field 'mAlbumFavority' and method 'onViewClicked'");
    target.mAlbumFavority = Utils.castView(view, R.id.iv_album_favority, "field 'mAlbumFavority'", AppCompatImageView.class);
    view2131493147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_share, "field 'mAlbumShare' and method 'onViewClicked'");
    target.mAlbumShare = Utils.castView(view, R.id.iv_album_share, "field 'mAlbumShare'", AppCompatImageView.class);
    view2131493148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.group = null;
    target.mPositionView = null;
    target.mAlbumContentView = null;
    target.mSendAlbumComment = null;
    target.mAlbumComment = null;
    target.mAlbumFavority = null;
    target.mAlbumShare = null;
    target.mCommentNum = null;

    // The listeners are removed because each anonymous listener refers to the activity.
    view2131493517.setOnClickListener(null);
    view2131493517 = null;
    view2131493145.setOnClickListener(null);
    view2131493145 = null;
    view2131493147.setOnClickListener(null);
    view2131493147 = null;
    view2131493148.setOnClickListener(null);
    view2131493148 = null;
  }
}
