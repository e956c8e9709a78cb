/*
 * Binds the video player view and the blurred background image of one short-video row to the
 * holder's fields. unbind clears both fields and drops the holder, so a second call throws.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

public class DouShortVideoHolder_ViewBinding implements Unbinder {
  private DouShortVideoHolder target;

  @UiThread
  public DouShortVideoHolder_ViewBinding(DouShortVideoHolder target, View source) {
    this.target = target;

    // Both ids are required: a row layout that lacks either one, or holds a view of another class,
    // fails at binding.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", DouShortVideoView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blurImageView, "field 'blurImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoHolder target = this.target;
    // Guards against a second unbind, since the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.blurImageView = null;
  }
}
