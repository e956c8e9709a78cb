/*
 * Binds a list and two text views onto NewMatrixHolder; field names differ from the ids, with
 * recyclerView read from matrix_list and name from matrix_street_name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class NewMatrixHolder_ViewBinding implements Unbinder {
  private NewMatrixHolder target;

  @UiThread
  public NewMatrixHolder_ViewBinding(final NewMatrixHolder target, View source) {

    this.target = target;

    // Renaming the matrix_list id in the layout breaks this lookup even though the field name
    // stays recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.matrix_street_name, "field 'name'", AppCompatTextView.class);
    // more must be an AppCompatTextView in the layout, or binding throws.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixHolder target = this.target;
    // Only the first unbind passes; target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.name = null;
    target.more = null;
  }
}
