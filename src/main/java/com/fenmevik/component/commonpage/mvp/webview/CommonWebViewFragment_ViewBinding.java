/*
 * Connects a CommonWebViewFragment to its layout and toolbar. The constructor stores the toolbar,
 * the web view, the title text and the menu and close containers in the fragment. It then sends
 * clicks on the back, menu and close views to the fragment's single onViewClicked method, which
 * receives the clicked view. The clicked views are kept in this object so that unbind can remove
 * their listeners as well as clear the fragment's fields.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommonWebViewFragment_ViewBinding implements Unbinder {
  private CommonWebViewFragment target;

  private View public_toolbar_backClickView;
  private View public_toolbar_menuClickView;
  private View public_toolbar_closeClickView;

  @UiThread
  public CommonWebViewFragment_ViewBinding(CommonWebViewFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyX5WebView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // The field named menu holds the TextView with id public_toolbar_menu_rl, while
    // publicToolbarMenu holds the RelativeLayout public_toolbar_menu; the names do not follow the
    // ids.
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_rl, "field 'menu'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.publicToolbarClose = Utils.findRequiredViewAsType(source, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    public_toolbar_backClickView = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that come in quick succession after one it has
    // handled, so a fast double tap reaches onViewClicked only once.
    public_toolbar_backClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // public_toolbar_menu is both stored in publicToolbarMenu above and given a click listener
    // here.
    public_toolbar_menuClickView = Utils.findRequiredView(source, R.id.public_toolbar_menu, "method 'onViewClicked'");
    public_toolbar_menuClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    public_toolbar_closeClickView = Utils.findRequiredView(source, R.id.public_toolbar_close, "method 'onViewClicked'");
    public_toolbar_closeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.publicToolbarTitle = null;
    target.menu = null;
    target.publicToolbarMenu = null;
    target.publicToolbarClose = null;
    // Listeners are removed before the references are dropped, so a click after unbind no longer
    // reaches the fragment.
    public_toolbar_backClickView.setOnClickListener(null);
    public_toolbar_backClickView = null;
    public_toolbar_menuClickView.setOnClickListener(null);
    public_toolbar_menuClickView = null;
    public_toolbar_closeClickView.setOnClickListener(null);
    public_toolbar_closeClickView = null;
  }
}
