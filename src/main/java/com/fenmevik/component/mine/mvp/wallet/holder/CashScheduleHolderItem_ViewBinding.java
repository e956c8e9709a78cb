/*
 * Finds the title, amount and creation-time text views inside one list item view, stores them in
 * the holder's fields, and clears them on unbind. The caller passes the item view as source, since
 * a holder has no window. A missing or mistyped id throws.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class CashScheduleHolderItem_ViewBinding implements Unbinder {
  private CashScheduleHolderItem target;

  @UiThread
  public CashScheduleHolderItem_ViewBinding(CashScheduleHolderItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount_size = Utils.findRequiredViewAsType(source, R.id.amount_size, "field 'amount_size'", TextView.class);
    target.creat_time = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creat_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashScheduleHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.title = null;
    target.amount_size = null;
    target.creat_time = null;
  }
}
