/*
 * Links WalletActivity's five view fields to its layout and sends taps on the cash-schedule,
 * withdraw and fail-panel close views to onViewClicked; unbind reverses both. Each required lookup
 * throws when the id is absent or the type differs, so the layout must hold all eight views. The
 * three view fields keep the clicked views so their listeners can be removed.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view2131492946;

  private View view2131493846;

  private View view2131493001;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.wallet_tips = Utils.findRequiredViewAsType(source, R.id.wallet_tips, "field 'wallet_tips'", TextView.class);
    target.account_money = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'account_money'", TextView.class);
    target.apply_fail_info = Utils.findRequiredViewAsType(source, R.id.apply_fail_info, "field 'apply_fail_info'", LinearLayout.class);
    target.apply_fail_info_text = Utils.findRequiredViewAsType(source, R.id.apply_fail_info_text, "field 'apply_fail_info_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_schedule_root, "method 'onViewClicked'");
    view2131493001 = view;
    // Debounced, so a rapid second tap that arrives before the first is handled does not open a
    // second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    view2131493846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_fail_info_close, "method 'onViewClicked'");
    view2131492946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws. After the first, every bound field and listener is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.wallet_tips = null;
    target.account_money = null;
    target.apply_fail_info = null;
    target.apply_fail_info_text = null;

    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493846.setOnClickListener(null);
    view2131493846 = null;
    view2131492946.setOnClickListener(null);
    view2131492946 = null;
  }
}
