/*
 * Binds the tag label of a TipTagHolder: the constructor finds the required TextView by id and
 * stores it on the holder, and unbind sets it back to null.
 */
package com.fenmevik.component.fact.mvp2.submitFact.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class TipTagHolder_ViewBinding implements Unbinder {
  private TipTagHolder target;

  @UiThread
  public TipTagHolder_ViewBinding(final TipTagHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipTagHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
