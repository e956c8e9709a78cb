/*
 * Binds VerifyLoginActivity's four clickable views to its onClick through debouncing listeners,
 * after the base class has bound its own views, and keeps each view so unbind can detach it.
 * unbind throws on a second call, clears all four listeners, then releases the base bindings.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class VerifyLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private VerifyLoginActivity target;

  private View view7f160235;

  private View view7f160237;

  private View view7f160236;

  private View view7f160238;

  @UiThread
  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    // The search root is the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, so all four ids in
    // VerifyLoginActivity's @OnClick must be in its layout.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view7f160235 = view;
    // Each listener forwards the tapped view so onClick can branch on its id, and rapid repeat
    // taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    view7f160237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_passloginId, "method 'onClick'");
    view7f160236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view7f160238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the target reference that each one captured.
    view7f160235.setOnClickListener(null);
    view7f160235 = null;
    view7f160237.setOnClickListener(null);
    view7f160237 = null;
    view7f160236.setOnClickListener(null);
    view7f160236 = null;
    view7f160238.setOnClickListener(null);
    view7f160238 = null;

    // Base bindings are released after this class's own bindings, the reverse of the constructor
    // order.
    super.unbind();
  }
}
