/*
 * Looks up the on-demand fragment's list, pull-to-refresh wrapper and loading overlay in its root
 * view and stores them in its fields. unbind() nulls them once and throws if it is called again.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodFragment_ViewBinding implements Unbinder {
  private VodFragment target;

  @UiThread
  public VodFragment_ViewBinding(final VodFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the found view is not of the stated class, so
    // layout changes must keep these ids and types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind() fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
