/*
 * Binds four row views of FactListHolder2 by id when the binding is constructed and releases them
 * in unbind. The binding keeps the holder as its target until unbind, which may run only once.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FactListHolder2_ViewBinding implements Unbinder {
  private FactListHolder2 target;

  @UiThread
  public FactListHolder2_ViewBinding(final FactListHolder2 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class.
    target.factImg = Utils.findRequiredViewAsType(source, 2131493174, "field 'factImg'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131493567, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131493597, "field 'title'", AppCompatTextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, 2131493583, "field 'nickName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder2 target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.date = null;
    target.title = null;
    target.nickName = null;
  }
}
