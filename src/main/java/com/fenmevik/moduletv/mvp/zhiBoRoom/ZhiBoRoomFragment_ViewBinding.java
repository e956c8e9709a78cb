/*
 * Binds a ZhiBoRoomFragment's recycler view and loading layout to the recycleId and
 * loadinglayoutId views of its root, and clears both on unbind.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomFragment_ViewBinding implements Unbinder {
  private ZhiBoRoomFragment target;

  @UiThread
  public ZhiBoRoomFragment_ViewBinding(final ZhiBoRoomFragment target, View source) {
    this.target = target;

    // Throws straight away if either view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomFragment target = this.target;
    // unbind works only once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
