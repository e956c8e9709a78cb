/*
 * Connects TvFragment's tab strip, pager and back-button fields to views looked up by id in the
 * given root view. Clicks on the back button go to onClick through a debouncing listener. unbind
 * reverses this once, clearing the fields and the listener.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  private View backView;

  @UiThread
  public TvFragment_ViewBinding(final TvFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'viewPager'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is cast separately and
    // kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.backId, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.backId, "field 'back'", ImageView.class);
    backView = view;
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
    TvFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
