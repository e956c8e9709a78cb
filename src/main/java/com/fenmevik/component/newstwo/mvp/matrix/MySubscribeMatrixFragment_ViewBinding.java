/*
 * Connects MySubscribeMatrixFragment to its inflated layout: the constructor finds each required
 * view by id, stores it in the fragment's fields and sends clicks on the search root to
 * onViewClick through a DebouncingOnClickListener. unbind clears those fields and removes the
 * click listener. Because it also nulls its target, a second unbind call throws
 * IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubscribeMatrixFragment_ViewBinding implements Unbinder {
  private MySubscribeMatrixFragment target;

  /**
   * Keeps the search root view that carries the click listener, so unbind can detach it after the
   * fragment's field has been cleared.
   */
  private View view2131493706;

  @UiThread
  public MySubscribeMatrixFragment_ViewBinding(final MySubscribeMatrixFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_subscribe_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'back'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once and used both for the cast field and for the listener, so both
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    view2131493706 = view;
    // Clicks go through DebouncingOnClickListener, which calls doClick with the clicked view; that
    // view is passed straight to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeMatrixFragment target = this.target;
    // Nulling target right after this check is what makes a repeated unbind fail here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.toolbarTitle = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    view2131493706.setOnClickListener(null);
    view2131493706 = null;
  }
}
