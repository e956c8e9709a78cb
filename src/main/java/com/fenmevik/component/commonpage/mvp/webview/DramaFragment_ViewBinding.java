/*
 * Connects a DramaFragment to its layout. It finds the toolbar, a platform android.webkit.WebView
 * and the video container FrameLayout by id and stores them in the fragment; unbind clears all
 * three fields.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class DramaFragment_ViewBinding implements Unbinder {
  private DramaFragment target;


  @UiThread
  public DramaFragment_ViewBinding(DramaFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This is the Android platform WebView, not MyX5WebView as in the other web fragments here, so
    // the fragment's webView field must be of that type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DramaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.flVideoContainer = null;
  }
}
