/*
 * Binds FactListFragment's three views by id and wires both top buttons to onViewClicked. It keeps
 * the button views so that unbind can remove their listeners again. unbind clears the fragment's
 * fields and can run only once per binding.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FactListFragment_ViewBinding implements Unbinder {
  private FactListFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this button.
   */
  private View view7f090343;

  private View view7f090342;

  @UiThread
  public FactListFragment_ViewBinding(final FactListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    view7f090343 = view;
    // DebouncingOnClickListener drops a second click that comes right after the first one, so a
    // double tap does not route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListFragment target = this.target;
    // target doubles as the "still bound" marker: it is cleared first, so a second unbind throws
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
  }
}
