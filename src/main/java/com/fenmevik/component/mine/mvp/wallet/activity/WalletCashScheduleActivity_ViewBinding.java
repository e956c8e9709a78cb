/*
 * Finds the toolbar title and the cash schedule list in the activity's layout, assigns them to the
 * activity's fields, and nulls them on unbind. A missing id or a view of another type makes the
 * lookup throw.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WalletCashScheduleActivity_ViewBinding implements Unbinder {
  private WalletCashScheduleActivity target;

  @UiThread
  public WalletCashScheduleActivity_ViewBinding(WalletCashScheduleActivity target) {
    // Binds against the decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCashScheduleActivity_ViewBinding(WalletCashScheduleActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.cash_schedule_list = Utils.findRequiredViewAsType(source, R.id.cash_schedule_list, "field 'cash_schedule_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCashScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat unbind into an exception.
    this.target = null;

    target.publicToolbarTitle = null;
    target.cash_schedule_list = null;
  }
}
