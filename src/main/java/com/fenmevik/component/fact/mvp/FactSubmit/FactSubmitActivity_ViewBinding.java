/*
 * Binds FactSubmitActivity's title TextView and clears it again on unbind.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FactSubmitActivity_ViewBinding implements Unbinder {
  private FactSubmitActivity target;

  @UiThread
  public FactSubmitActivity_ViewBinding(FactSubmitActivity target) {
    // With no root given, the window's decor view is used, so the lookup searches the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitActivity_ViewBinding(final FactSubmitActivity target, View source) {
    this.target = target;

    // Throws, naming field 'title', if the id is missing or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, 2131493321, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.title = null;
  }
}
