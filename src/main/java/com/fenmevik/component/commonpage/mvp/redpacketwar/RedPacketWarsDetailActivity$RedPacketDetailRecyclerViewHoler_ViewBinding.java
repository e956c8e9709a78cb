/*
 * Connects a red packet detail list row holder to its item view. The constructor finds the avatar,
 * name, amount and time views by their red_detail_rv_item ids and stores them in the holder, and
 * unbind clears all four fields.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding implements Unbinder {
  private RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target;

  @UiThread
  public RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding(RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or if the view has
    // another type, so the layout and these fields must match.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.red_detail_rv_item_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.red_detail_rv_item_name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.red_detail_rv_item_amount, "field 'amount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.red_detail_rv_item_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target = this.target;
    // Rejects a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.amount = null;
    target.time = null;
  }
}
