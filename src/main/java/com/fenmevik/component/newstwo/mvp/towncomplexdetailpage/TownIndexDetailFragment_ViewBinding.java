/*
 * Binds the fragment's tab strip, pager, rolling banner and loading layout from its root view, and
 * nulls all four on unbind.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;

public class TownIndexDetailFragment_ViewBinding implements Unbinder {
  private TownIndexDetailFragment target;

  @UiThread
  public TownIndexDetailFragment_ViewBinding(final TownIndexDetailFragment target, View source) {

    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has another type, so a
    // layout without the banner or the loading view fails here rather than on first use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailFragment target = this.target;
    // Guards against a second unbind; the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rollPagerView = null;
    target.loadingView = null;
  }
}
