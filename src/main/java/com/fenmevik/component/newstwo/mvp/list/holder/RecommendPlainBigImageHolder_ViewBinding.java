/*
 * Binds a RecommendPlainBigImageHolder's big image view and content layout to views looked up by
 * id under the given root, and sets both fields to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class RecommendPlainBigImageHolder_ViewBinding implements Unbinder {
  private RecommendPlainBigImageHolder target;

  @UiThread
  public RecommendPlainBigImageHolder_ViewBinding(final RecommendPlainBigImageHolder target, View source) {

    this.target = target;

    // Throws at bind time if iv_big_image is missing or is not an AppCompatImageView, rather than
    // later when the holder first uses the field.
    target.ivBigImage = Utils.findRequiredViewAsType(source, R.id.iv_big_image, "field 'ivBigImage'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPlainBigImageHolder target = this.target;
    // Only the first unbind gets past this point; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImage = null;
    target.content = null;
  }
}
