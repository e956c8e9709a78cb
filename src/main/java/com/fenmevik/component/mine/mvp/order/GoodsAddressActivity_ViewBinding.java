/*
 * Connects GoodsAddressActivity's view fields to its layout and routes toolbar menu clicks to
 * onViewClicked, and unbind undoes both. Each lookup fails with an exception naming the field if
 * its view is missing or has the wrong type.
 */
package com.fenmevik.component.mine.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of running twice.
   */
  private GoodsAddressActivity target;

  /**
   * Holds the menu view so unbind can remove the click listener it was given.
   */
  private View view2131493460;

  @UiThread
  public GoodsAddressActivity_ViewBinding(GoodsAddressActivity target) {
    // Using the window's decor view lets the lookups find ids anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddressActivity_ViewBinding(final GoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    view2131493460 = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a quick double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicToolbarClose = Utils.findRequiredViewAsType(source, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.publicToolbarClose = null;
    target.toolbar = null;
    target.menu = null;
    target.recyclerView = null;
    target.refresh = null;
    target.multipleStatusView = null;

    // Removes the listener so the view no longer points back to the activity.
    view2131493460.setOnClickListener(null);
    view2131493460 = null;
  }
}
