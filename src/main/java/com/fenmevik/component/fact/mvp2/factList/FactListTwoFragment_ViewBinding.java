/*
 * Connects FactListTwoFragment to its inflated view. The constructor finds the recycler view,
 * refresh layout and loading layout by id and stores them in the fragment. It then routes clicks
 * on the send and my-list buttons to onViewClicked. unbind clears those fields and both listeners,
 * and may run only once per binding.
 */
package com.fenmevik.component.fact.mvp2.factList;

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

public class FactListTwoFragment_ViewBinding implements Unbinder {
  private FactListTwoFragment target;

  /**
   * Holds the rb_send_fact view so that unbind can detach its listener.
   */
  private View view2131493331;

  /**
   * Holds the rb_my_fact view for the same reason.
   */
  private View view2131493330;

  @UiThread
  public FactListTwoFragment_ViewBinding(final FactListTwoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // The two buttons are looked up only to receive clicks, so the fragment keeps no field for
    // either.
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    view2131493331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    view2131493330 = view;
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
    FactListTwoFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;

    view2131493331.setOnClickListener(null);
    view2131493331 = null;
    view2131493330.setOnClickListener(null);
    view2131493330 = null;
  }
}
