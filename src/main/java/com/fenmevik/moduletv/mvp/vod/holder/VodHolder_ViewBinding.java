/*
 * Attaches a VodHolder's image and title fields to views found by id in the item view, and clears
 * them again on unbind.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodHolder_ViewBinding implements Unbinder {
  private VodHolder target;

  @UiThread
  public VodHolder_ViewBinding(final VodHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws at once and names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
  }
}
