/*
 * Connects UpdateCodeByTelActivity's view fields to the views in its layout and routes clicks on
 * the code button and the submit button to its onViewClicked. The constructor looks up each view
 * by id inside source and fails if a required view is missing or has the wrong type. It then
 * attaches debouncing click listeners to the two buttons. unbind reverses this by nulling the
 * activity's fields and detaching both listeners, and it works only once per instance.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class UpdateCodeByTelActivity_ViewBinding implements Unbinder {
  private UpdateCodeByTelActivity target;

  private View getVerifyCodeView;

  private View tvChangePwdView;

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(UpdateCodeByTelActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByTelActivity_ViewBinding(final UpdateCodeByTelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    // The found view is also kept in getVerifyCodeView, so unbind can still detach its listener
    // after the activity field has been nulled.
    view = Utils.findRequiredView(source, R.id.GetVerifyCode, "field 'GetVerifyCode' and method 'onViewClicked'");
    target.GetVerifyCode = Utils.castView(view, R.id.GetVerifyCode, "field 'GetVerifyCode'", AppCompatTextView.class);
    getVerifyCodeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks. Both buttons feed the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    tvChangePwdView = view;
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
    UpdateCodeByTelActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.editCode = null;
    target.GetVerifyCode = null;
    target.editPwd = null;
    target.tvChangePwd = null;

    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
  }
}
