/*
 * Binds the four view fields of SubmitFactImgHolder from an item view and clears them again on
 * unbind. The constructor does all lookups up front, and unbind nulls both the fields and its own
 * target reference, so unbind can run only once per binding.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class SubmitFactImgHolder_ViewBinding implements Unbinder {
  private SubmitFactImgHolder target;

  @UiThread
  public SubmitFactImgHolder_ViewBinding(final SubmitFactImgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has another type,
    // and the message names the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", AppCompatImageButton.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFactImgHolder target = this.target;
    // A second unbind finds the target already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to views after unbinding.
    target.img = null;
    target.isVideo = null;
    target.delete = null;
    target.duration = null;
  }
}
