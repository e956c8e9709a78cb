/*
 * ButterKnife binding for OldMicroMatrixRoundNavigationGridItemHolder: the constructor assigns the
 * logo image and the grid item title found in source to the holder, and unbind() nulls both.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridItemHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridItemHolder_ViewBinding(final OldMicroMatrixRoundNavigationGridItemHolder target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not the
    // requested class.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.grid_item_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridItemHolder target = this.target;
    // Once unbind() has run, target is null, so calling it again throws IllegalStateException;
    // overrides must call this method because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
  }
}
