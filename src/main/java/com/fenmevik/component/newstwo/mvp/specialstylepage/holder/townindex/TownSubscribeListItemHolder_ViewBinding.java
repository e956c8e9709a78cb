/*
 * Binds the name text view of a TownSubscribeListItemHolder when constructed, and nulls it once in
 * unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class TownSubscribeListItemHolder_ViewBinding implements Unbinder {
  private TownSubscribeListItemHolder target;

  @UiThread
  public TownSubscribeListItemHolder_ViewBinding(final TownSubscribeListItemHolder target, View source) {

    this.target = target;

    // Throws IllegalStateException if R.id.name is missing from source or is not an
    // AppCompatTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind throws IllegalStateException.
    this.target = null;

    target.name = null;
  }
}
