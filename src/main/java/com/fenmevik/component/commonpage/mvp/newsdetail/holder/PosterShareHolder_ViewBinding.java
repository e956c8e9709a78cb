/*
 * Connects a PosterShareHolder to its item view. The constructor looks up the icon image and the
 * title text by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PosterShareHolder_ViewBinding implements Unbinder {
  private PosterShareHolder target;

  @UiThread
  public PosterShareHolder_ViewBinding(PosterShareHolder target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterShareHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
  }
}
