/*
 * Connects a StepLinkWebFragment to its layout. The constructor finds the step_link_web view as a
 * MyX5WebView and stores it in the fragment's webView field, and unbind sets that field back to
 * null.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;

public class StepLinkWebFragment_ViewBinding implements Unbinder {
  private StepLinkWebFragment target;

  @UiThread
  public StepLinkWebFragment_ViewBinding(StepLinkWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.step_link_web, "field 'webView'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepLinkWebFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
