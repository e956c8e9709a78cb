/*
 * Binds VodDetailActivity's toolbar and share container to their views by id and clears both
 * fields again on unbind.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailActivity_ViewBinding implements Unbinder {
  private VodDetailActivity target;

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is only used
    // in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'share'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.share = null;
  }
}
