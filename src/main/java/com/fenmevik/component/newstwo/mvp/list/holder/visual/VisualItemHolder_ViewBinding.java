/*
 * Binds the cover, title, flag and card views of one visual item and nulls all four on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class VisualItemHolder_ViewBinding implements Unbinder {
  private VisualItemHolder target;

  @UiThread
  public VisualItemHolder_ViewBinding(final VisualItemHolder target, View source) {

    this.target = target;

    // cover only has to be an ImageView, while flag must be an AppCompatImageView and card a
    // CardView; a view of the wrong class under any of these ids throws IllegalStateException.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", AppCompatImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.cover = null;
    target.title = null;
    target.flag = null;
    target.card = null;
  }
}
