/*
 * ButterKnife binding for MatrixGridItemHolder. The constructor finds two CardViews, the cover
 * image, the title and the focus-on text in source and stores them on the holder, and unbind()
 * clears them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class MatrixGridItemHolder_ViewBinding implements Unbinder {
  private MatrixGridItemHolder target;

  @UiThread
  public MatrixGridItemHolder_ViewBinding(final MatrixGridItemHolder target, View source) {

    this.target = target;

    // cardImg and card are both CardView, so only the ids tell them apart; swapping the ids would
    // still pass the type check.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.focusOn = Utils.findRequiredViewAsType(source, R.id.focus_on, "field 'focusOn'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixGridItemHolder target = this.target;
    // After the first unbind() target is null, so a second call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImg = null;
    target.card = null;
    target.cover = null;
    target.title = null;
    target.focusOn = null;
  }
}
