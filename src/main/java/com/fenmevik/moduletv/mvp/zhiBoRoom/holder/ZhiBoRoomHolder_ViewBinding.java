/*
 * Wires a ZhiBoRoomHolder's time, title and status fields to the views with those ids inside the
 * row, and clears them again on unbind.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ZhiBoRoomHolder_ViewBinding implements Unbinder {
  private ZhiBoRoomHolder target;

  @UiThread
  public ZhiBoRoomHolder_ViewBinding(final ZhiBoRoomHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks that id or the view is not a
    // TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoRoomHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.status = null;
  }
}
