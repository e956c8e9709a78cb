/*
 * Connects a VodDetailHolder's cover, title, time and share fields to views looked up by id in the
 * row view, and clears them on unbind.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailHolder_ViewBinding implements Unbinder {
  private VodDetailHolder target;

  @UiThread
  public VodDetailHolder_ViewBinding(final VodDetailHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // share is taken as a plain View, so a view of any type with that id satisfies the binding.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailHolder target = this.target;
    // Only the first unbind succeeds. target is nulled before the fields, so later calls throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.time = null;
    target.share = null;
  }
}
