/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor looks up
 * four views into the activity's fields and gives ten views a debouncing listener that forwards to
 * onViewClicked. Each clicked view is kept in a private field so unbind can detach its listener
 * and drop the reference. unbind clears the target and may run only once.
 */
package com.fenmevik.component.mine.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private LoginActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener from the same view
   * instance it was set on.
   */
  private View view2131493769;

  private View view2131493255;

  private View view2131492962;

  private View view2131493497;

  private View view2131493131;

  private View view2131493257;

  private View view2131493236;

  private View view2131493258;

  private View view2131493730;

  private View view2131493781;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every looked-up view must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the message names the field.
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    // One lookup serves both the field and the click binding, and the description names both.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    view2131493769 = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "field 'weiboLogin' and method 'onViewClicked'");
    target.weiboLogin = Utils.castView(view, R.id.iv_wb_login, "field 'weiboLogin'", AppCompatImageView.class);
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the ones after it get only a click binding, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131492962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    view2131493497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    view2131493131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    view2131493257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClicked'");
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onViewClicked'");
    view2131493258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131493730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131493781 = view;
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
    LoginActivity target = this.target;
    // A second unbind fails immediately instead of dereferencing null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds them after unbinding.
    target.editTel = null;
    target.editPwd = null;
    target.tvLogin = null;
    target.weiboLogin = null;

    // Each listener is removed before its field is nulled, so the view stops referencing the
    // activity through the anonymous listener.
    view2131493769.setOnClickListener(null);
    view2131493769 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131492962.setOnClickListener(null);
    view2131492962 = null;
    view2131493497.setOnClickListener(null);
    view2131493497 = null;
    view2131493131.setOnClickListener(null);
    view2131493131 = null;
    view2131493257.setOnClickListener(null);
    view2131493257 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493258.setOnClickListener(null);
    view2131493258 = null;
    view2131493730.setOnClickListener(null);
    view2131493730 = null;
    view2131493781.setOnClickListener(null);
    view2131493781 = null;
  }
}
