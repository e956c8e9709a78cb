/*
 * ButterKnife binding for PointIntroActivity. It finds a WebView, the title text, a recycler view
 * and a LoadingLayout status view under the decor view, assigns them to the activity's fields, and
 * clears them on unbind.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointIntroActivity_ViewBinding implements Unbinder {
  private PointIntroActivity target;

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target) {
    // setContentView must have run first, because the views are looked up under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here at bind time instead of later when the field
    // is used.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.statusView = null;
  }
}
