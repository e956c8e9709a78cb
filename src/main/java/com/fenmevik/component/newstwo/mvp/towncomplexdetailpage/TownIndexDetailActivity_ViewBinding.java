/*
 * Binds the town index detail activity's title text view and clears it on unbind. Binding throws
 * if the layout lacks a TextView with that id, and a second unbind throws because target is
 * already null.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class TownIndexDetailActivity_ViewBinding implements Unbinder {
  private TownIndexDetailActivity target;

  @UiThread
  public TownIndexDetailActivity_ViewBinding(final TownIndexDetailActivity target, View source) {

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
