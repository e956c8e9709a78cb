/*
 * Binds the subject row's title, "more" label and nested list from the row view into the holder's
 * fields, and clears them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class SubjectItemHolder_ViewBinding implements Unbinder {
  private SubjectItemHolder target;

  @UiThread
  public SubjectItemHolder_ViewBinding(final SubjectItemHolder target, View source) {

    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, so the layout must hold all three.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.recyclerView = null;
  }
}
