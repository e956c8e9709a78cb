/*
 * Looks up by id each view that MatrixDetailActivity needs and stores it in the activity's fields,
 * then clears those fields on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches a given root. Every lookup is required, so a layout that
 * lacks one of these ids throws at bind time, with the quoted field name in the message.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null after that marks the bindings as cleared.
   */
  private MatrixDetailActivity target;

  @UiThread
  public MatrixDetailActivity_ViewBinding(MatrixDetailActivity target) {
    // Searches the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixDetailActivity_ViewBinding(final MatrixDetailActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.subscribe_num = Utils.findRequiredViewAsType(source, R.id.subscribe_num, "field 'subscribe_num'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_fenlei, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binder no longer holds the activity.
    this.target = null;

    // After unbind the activity keeps no view references, and reading any of these fields gives
    // null.
    target.appBarLayout = null;
    target.bg = null;
    target.logo = null;
    target.statusView = null;
    target.toolbar = null;
    target.title = null;
    target.name = null;
    target.subscribe_num = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSubscribe = null;
  }
}
