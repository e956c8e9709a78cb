/*
 * Binds the logo image and name label of a TownsSubscribeHolder: the constructor finds both
 * required views by id and stores them on the holder, and unbind sets both back to null.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.matrix.R;

public class TownsSubscribeHolder_ViewBinding implements Unbinder {
  private TownsSubscribeHolder target;

  @UiThread
  public TownsSubscribeHolder_ViewBinding(final TownsSubscribeHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here, naming the quoted field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownsSubscribeHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
  }
}
