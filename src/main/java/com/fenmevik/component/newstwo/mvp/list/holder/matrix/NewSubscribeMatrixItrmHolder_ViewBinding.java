/*
 * Binds the logo image and name text of a NewSubscribeMatrixItrmHolder from its item view and
 * clears them on unbind. Both views are required, so a missing or wrongly typed one throws during
 * construction.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubscribeMatrixItrmHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixItrmHolder target;

  @UiThread
  public NewSubscribeMatrixItrmHolder_ViewBinding(NewSubscribeMatrixItrmHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscribeMatrixItrmHolder target = this.target;
    // Since target is nulled right after this check, any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
  }
}
