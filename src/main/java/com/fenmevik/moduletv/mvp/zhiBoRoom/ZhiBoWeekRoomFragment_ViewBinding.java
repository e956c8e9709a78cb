/*
 * Connects the fragment's three view fields to the views in its layout. The constructor looks up
 * each id in the source view and casts it to the field's type; unbind nulls the same fields.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.moduletv.R;

public class ZhiBoWeekRoomFragment_ViewBinding implements Unbinder {
  private ZhiBoWeekRoomFragment target;

  @UiThread
  public ZhiBoWeekRoomFragment_ViewBinding(ZhiBoWeekRoomFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all three views.
    target.tvweeekview = Utils.findRequiredViewAsType(source, R.id.tvweeekviewId, "field 'tvweeekview'", TvWeekView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoWeekRoomFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvweeekview = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
