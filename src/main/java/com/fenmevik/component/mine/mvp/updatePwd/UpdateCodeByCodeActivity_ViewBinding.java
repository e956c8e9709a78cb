/*
 * Binds UpdateCodeByCodeActivity's seven view fields and sends taps on the change-password text to
 * onViewClicked; unbind clears them again. The one-argument constructor searches the window's
 * decor view. Each lookup throws, quoting its description, if the id is missing or the view has
 * another type.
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

public class UpdateCodeByCodeActivity_ViewBinding implements Unbinder {
  private UpdateCodeByCodeActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View view1741;

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(UpdateCodeByCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCodeByCodeActivity_ViewBinding(final UpdateCodeByCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_twice, "field 'etNewPwdTwice'", AppCompatEditText.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    // castView fails if it is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", AppCompatTextView.class);
    view1741 = view;
    // Setting a listener marks the view clickable; the activity's onTextChanged later switches
    // that on and off.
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
    UpdateCodeByCodeActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdTwice = null;
    // Clearing the fields leaves the activity with null view references after unbind.
    target.tvChangePwd = null;

    view1741.setOnClickListener(null);
    view1741 = null;
  }
}
