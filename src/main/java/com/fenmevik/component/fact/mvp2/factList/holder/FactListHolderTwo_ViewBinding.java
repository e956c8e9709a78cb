/*
 * Binds the five views of FactListHolderTwo (name, avatar, image, title and time) from an item
 * view and clears them on unbind.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolderTwo_ViewBinding implements Unbinder {
  private FactListHolderTwo target;

  @UiThread
  public FactListHolderTwo_ViewBinding(final FactListHolderTwo target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has another type, and the
    // message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.factImg = Utils.findRequiredViewAsType(source, R.id.fact_img, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolderTwo target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.head = null;
    target.factImg = null;
    target.title = null;
    target.time = null;
  }
}
