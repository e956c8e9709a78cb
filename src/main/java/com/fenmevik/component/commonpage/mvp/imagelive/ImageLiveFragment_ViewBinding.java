/*
 * Fills the fragment's refresh layout, post list and empty-text fields from its root view when
 * constructed, and sets them to null on unbind(). unbind() can run only once per binding.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageLiveFragment_ViewBinding implements Unbinder {
  private ImageLiveFragment target;

  @UiThread
  public ImageLiveFragment_ViewBinding(ImageLiveFragment target, View source) {
    this.target = target;

    // The constructor throws if any of the three ids is missing from source or its view has the
    // wrong class, so the fragment's layout must contain all three.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.image_live_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_live_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.image_live_empty, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
