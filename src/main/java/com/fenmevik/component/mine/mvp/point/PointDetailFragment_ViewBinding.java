/*
 * ButterKnife binding for PointDetailFragment. It takes the fragment's root view as its source,
 * finds the recycler view, refresh layout and status view, and clears them on unbind.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenmevik.component.mine.R;

public class PointDetailFragment_ViewBinding implements Unbinder {
  private PointDetailFragment target;

  /**
   * There is no single-argument form because a fragment has no window, so the caller must pass the
   * inflated root view.
   */
  @UiThread
  public PointDetailFragment_ViewBinding(PointDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointDetailFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.statusView = null;
  }
}
