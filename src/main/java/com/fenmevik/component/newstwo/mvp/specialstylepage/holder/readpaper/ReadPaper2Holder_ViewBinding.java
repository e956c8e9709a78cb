/*
 * Binds the single imageView field of a ReadPaper2Holder from R.id.imageView in the item view, and
 * releases it in unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ReadPaper2Holder_ViewBinding implements Unbinder {
  private ReadPaper2Holder target;

  @UiThread
  public ReadPaper2Holder_ViewBinding(final ReadPaper2Holder target, View source) {

    this.target = target;

    // Fails with IllegalStateException if the id is missing from source or the view is not an
    // ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadPaper2Holder target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
