/*
 * Binds the views of a NewSubscribeMatrixHolder from an inflated item view and later clears them.
 * The constructor looks up four required child views by id, casts each to its widget type and
 * stores it on the holder. It then wires clicks on the search root to the holder's onViewClick.
 * unbind reverses all of this once: it nulls every bound field and detaches that click listener.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubscribeMatrixHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixHolder target;

  /**
   * Keeps the clicked view so unbind can remove the listener that was set on it.
   */
  private View view2131493706;

  @UiThread
  public NewSubscribeMatrixHolder_ViewBinding(final NewSubscribeMatrixHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more_matrix, "field 'more'", LinearLayout.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    view2131493706 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards one to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscribeMatrixHolder target = this.target;
    // Because target is cleared below, a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.more = null;
    target.addMatrix = null;
    target.emptyLayout = null;
    target.search_matrix_root = null;

    // Detaching the listener drops the anonymous class's reference to the old target.
    view2131493706.setOnClickListener(null);
    view2131493706 = null;
  }
}
