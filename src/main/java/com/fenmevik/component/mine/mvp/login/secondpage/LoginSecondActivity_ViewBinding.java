/*
 * Binds LoginSecondActivity's annotated views and click handlers. The constructor finds the
 * container and two text views by id, then puts a debouncing listener on each of seven views, all
 * forwarding to target.onClick. unbind reverses this by clearing the target's view fields and
 * every listener, and it may run only once.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginSecondActivity_ViewBinding implements Unbinder {
  private LoginSecondActivity target;

  private View view2131493373;
  private View view2131493372;
  private View view2131493257;
  private View view2131493236;
  private View view2131493255;
  private View view2131493258;
  private View view2131493374;

  @UiThread
  public LoginSecondActivity_ViewBinding(LoginSecondActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSecondActivity_ViewBinding(final LoginSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // layout, so the layout and the annotations must stay in step.
    target.container = Utils.findRequiredViewAsType(source, R.id.mine_activity_second_login_containerId, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView' and method 'onClick'");
    target.tabLoginModeTextView = Utils.castView(view, R.id.mine_second_activity_verify_login_to_passloginId, "field 'tabLoginModeTextView'", TextView.class);
    // Each clickable view is kept in its own field so that unbind can detach its listener later.
    view2131493373 = view;
    // The debouncing listener ignores further clicks until the main thread has run after the first
    // one, which absorbs rapid double taps on the mode switch or login buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy' and method 'onClick'");
    target.mine_second_activity_sy = Utils.castView(view, R.id.mine_second_activity_sy, "field 'mine_second_activity_sy'", TextView.class);
    view2131493372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only for a click handler have no field on the target, so only the view reference
    // is kept here.
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view2131493374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    view2131493257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "method 'onClick'");
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    view2131493258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSecondActivity target = this.target;
    // A second call throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tabLoginModeTextView = null;
    target.mine_second_activity_sy = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131493373.setOnClickListener(null);
    view2131493373 = null;
    view2131493372.setOnClickListener(null);
    view2131493372 = null;
    view2131493374.setOnClickListener(null);
    view2131493374 = null;
    view2131493257.setOnClickListener(null);
    view2131493257 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131493258.setOnClickListener(null);
    view2131493258 = null;
  }
}
