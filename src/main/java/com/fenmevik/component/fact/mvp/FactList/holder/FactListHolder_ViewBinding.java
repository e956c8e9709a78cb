/*
 * Fills FactListHolder's image, title, date and status views from the row view, and nulls them
 * again in unbind, which may run only once.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FactListHolder_ViewBinding implements Unbinder {
  private FactListHolder target;

  @UiThread
  public FactListHolder_ViewBinding(final FactListHolder target, View source) {
    this.target = target;

    // Lookups run in the constructor on the UI thread, so a missing id or a wrong view class fails
    // here with the quoted field name rather than later, when the row is shown.
    target.factImg = Utils.findRequiredViewAsType(source, 2131493174, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131493074, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131493068, "field 'date'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, 2131493073, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder target = this.target;
    // A cleared target marks the binding as already released, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.title = null;
    target.date = null;
    target.status = null;
  }
}
