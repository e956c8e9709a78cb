/*
 * Binds a ClassRoomHolder, which has no shared head row. The constructor stores the recyclerView
 * found in the item view, and unbind clears it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ClassRoomHolder_ViewBinding implements Unbinder {
  private ClassRoomHolder target;

  @UiThread
  public ClassRoomHolder_ViewBinding(final ClassRoomHolder target, View source) {

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomHolder target = this.target;
    // Nulling target before the views are cleared makes a repeated unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
