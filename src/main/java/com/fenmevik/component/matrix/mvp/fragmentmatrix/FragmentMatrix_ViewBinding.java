/*
 * Connects FragmentMatrix to its layout. The constructor finds the refresh layout, the list and
 * the loading layout by id and stores them on the fragment. unbind sets those three fields back to
 * null, so the fragment holds no views after teardown.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMatrix_ViewBinding implements Unbinder {
  private FragmentMatrix target;

  @UiThread
  public FragmentMatrix_ViewBinding(final FragmentMatrix target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if a view is missing or of the wrong
    // type, so the layout must contain all three ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMatrix target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.statusView = null;
  }
}
