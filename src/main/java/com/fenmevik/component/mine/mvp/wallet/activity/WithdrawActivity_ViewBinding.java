/*
 * Connects WithdrawActivity's annotated fields to views in its layout and routes clicks on the six
 * amount options and on the withdraw button to onViewOnclick. The constructor looks up each view
 * by id through ButterKnife's required-view helpers, which fail if a view is missing or of the
 * wrong type, and it keeps each clickable view so unbind can detach its listener later. unbind
 * works once: it clears the target's view fields and the listeners, and a second call throws.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as the sign that the bindings were already
   * cleared.
   */
  private WithdrawActivity target;

  /**
   * Each of these seven view fields holds one clickable view so unbind can remove its listener; in
   * constructor order they are the six options and then the withdraw button.
   */
  private View view2131493389;

  private View view2131493391;

  private View view2131493393;

  private View view2131493395;

  private View view2131493397;

  private View view2131493398;

  private View view2131493847;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The layout must already be set on the window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // These four text views have no click handler, so they are only looked up and cast into the
    // fields.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.withdraw_size = Utils.findRequiredViewAsType(source, R.id.withdraw_size, "field 'withdraw_size'", TextView.class);
    target.total_cash = Utils.findRequiredViewAsType(source, R.id.total_cash, "field 'total_cash'", TextView.class);
    target.withdraw_total_tips = Utils.findRequiredViewAsType(source, R.id.withdraw_total_tips, "field 'withdraw_total_tips'", TextView.class);
    // Each clickable view is found, cast into its field, kept for unbind and then given a
    // listener; the message names both the field and the method for error reports.
    view = Utils.findRequiredView(source, R.id.money_1_root, "field 'money_1_root' and method 'onViewOnclick'");
    target.money_1_root = Utils.castView(view, R.id.money_1_root, "field 'money_1_root'", RelativeLayout.class);
    view2131493389 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onViewOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_2_root, "field 'money_2_root' and method 'onViewOnclick'");
    target.money_2_root = Utils.castView(view, R.id.money_2_root, "field 'money_2_root'", RelativeLayout.class);
    view2131493391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_3_root, "field 'money_3_root' and method 'onViewOnclick'");
    target.money_3_root = Utils.castView(view, R.id.money_3_root, "field 'money_3_root'", RelativeLayout.class);
    view2131493393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_4_root, "field 'money_4_root' and method 'onViewOnclick'");
    target.money_4_root = Utils.castView(view, R.id.money_4_root, "field 'money_4_root'", RelativeLayout.class);
    view2131493395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_5_root, "field 'money_5_root' and method 'onViewOnclick'");
    target.money_5_root = Utils.castView(view, R.id.money_5_root, "field 'money_5_root'", RelativeLayout.class);
    view2131493397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_6_root, "field 'money_6_root' and method 'onViewOnclick'");
    target.money_6_root = Utils.castView(view, R.id.money_6_root, "field 'money_6_root'", RelativeLayout.class);
    view2131493398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    // The withdraw button uses the same handler, and onViewOnclick tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'withdraw_button' and method 'onViewOnclick'");
    target.withdraw_button = Utils.castView(view, R.id.withdraw_button, "field 'withdraw_button'", TextView.class);
    view2131493847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after teardown.
    target.publicToolbarTitle = null;
    target.withdraw_size = null;
    target.total_cash = null;
    target.withdraw_total_tips = null;
    target.money_1_root = null;
    target.money_2_root = null;
    target.money_3_root = null;
    target.money_4_root = null;
    target.money_5_root = null;
    target.money_6_root = null;
    target.withdraw_button = null;

    // The listeners are removed so the views no longer call back into the cleared target.
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493391.setOnClickListener(null);
    view2131493391 = null;
    view2131493393.setOnClickListener(null);
    view2131493393 = null;
    view2131493395.setOnClickListener(null);
    view2131493395 = null;
    view2131493397.setOnClickListener(null);
    view2131493397 = null;
    view2131493398.setOnClickListener(null);
    view2131493398 = null;
    view2131493847.setOnClickListener(null);
    view2131493847 = null;
  }
}
