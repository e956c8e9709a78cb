/*
 * Connects DouShortVideoDeatilActivity's recycler view and refresh layout fields to views found
 * under a root, and routes clicks on the back view to onClick. The back view is looked up only for
 * its listener and is kept so unbind can detach it. unbind nulls the two fields and the listener,
 * and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DouShortVideoDeatilActivity_ViewBinding implements Unbinder {
  private DouShortVideoDeatilActivity target;

  /**
   * Kept so unbind can detach the click listener; the activity has no field for this view.
   */
  private View backIdView;

  @UiThread
  public DouShortVideoDeatilActivity_ViewBinding(DouShortVideoDeatilActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouShortVideoDeatilActivity_ViewBinding(final DouShortVideoDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commonpage_dou_shortvideo_recycleviewId, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.commonpage_dou_shortvideo_smartRefreshLayoutId, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only required for its click listener, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.backId, "method 'onClick'");
    backIdView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so finish is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoDeatilActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    backIdView.setOnClickListener(null);
    backIdView = null;
  }
}
