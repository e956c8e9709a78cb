/*
 * Binds LoginBridgeActivity's progress bar by id, from its decor view or from a given root, and
 * clears it in unbind.
 */
package com.fenmevik.component.mine.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginBridgeActivity_ViewBinding implements Unbinder {
  private LoginBridgeActivity target;

  @UiThread
  public LoginBridgeActivity_ViewBinding(LoginBridgeActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBridgeActivity_ViewBinding(LoginBridgeActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBridgeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
