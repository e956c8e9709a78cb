/*
 * Binds the cover image and the two title views of a SubjectItemHolderTwo from its item view, and
 * clears them once in unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class SubjectItemHolderTwo_ViewBinding implements Unbinder {
  private SubjectItemHolderTwo target;

  @UiThread
  public SubjectItemHolderTwo_ViewBinding(final SubjectItemHolderTwo target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // type differs.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // titleBottom comes from the underscored id R.id.title_bottom, not from R.id.title.
    target.titleBottom = Utils.findRequiredViewAsType(source, R.id.title_bottom, "field 'titleBottom'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolderTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws above rather than running
    // again.
    this.target = null;

    target.cover = null;
    target.title = null;
    target.titleBottom = null;
  }
}
