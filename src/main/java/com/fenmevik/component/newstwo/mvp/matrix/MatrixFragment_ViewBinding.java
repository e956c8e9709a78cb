/*
 * Connects MatrixFragment's view fields to views found by id under the given root and sends clicks
 * on the search area to onViewClick. The constructor looks up every required view, and ButterKnife
 * throws if one is missing or has the wrong type. unbind clears those fields and the click
 * listener; calling it a second time throws. After unbind, the fragment's view fields are null,
 * which is why getData checks tabLayout before using it.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixFragment_ViewBinding implements Unbinder {
  private MatrixFragment target;

  /**
   * Holds the search view so that unbind can detach its click listener.
   */
  private View view2131493706;

  @UiThread
  public MatrixFragment_ViewBinding(final MatrixFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the field binding and the onViewClick binding, as the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    view2131493706 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixFragment target = this.target;
    // A second unbind fails here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.back = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    // Removes the listener, so the search view no longer holds a reference to the fragment.
    view2131493706.setOnClickListener(null);
    view2131493706 = null;
  }
}
