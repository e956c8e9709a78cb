/*
 * ButterKnife binding for NewMatrixListTitleHolder. The constructor assigns the name text, the
 * image and the description text found in source to the holder's fields, and unbind() nulls them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class NewMatrixListTitleHolder_ViewBinding implements Unbinder {
  private NewMatrixListTitleHolder target;

  @UiThread
  public NewMatrixListTitleHolder_ViewBinding(final NewMatrixListTitleHolder target, View source) {

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing or the view is not
    // of the requested class; the quoted field text is used in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixListTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.describe = null;
  }
}
