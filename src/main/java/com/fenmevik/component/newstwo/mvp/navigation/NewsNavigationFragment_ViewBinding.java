/*
 * Binds the fragment's five view fields from the inflated layout and routes clicks on the add
 * button to its onClick; unbind reverses all of this.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
  private NewsNavigationFragment target;

  private View tabAddView;

  @UiThread
  public NewsNavigationFragment_ViewBinding(NewsNavigationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    // The same view serves as a field and as a click source; it is also kept in tabAddView so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'tabAdd' and method 'onClick'");
    target.tabAdd = Utils.castView(view, R.id.tab_add_tvId, "field 'tabAdd'", TextView.class);
    tabAddView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread pass, so a quick
    // double tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
    target.tabAdd = null;
    target.tabContainer = null;

    tabAddView.setOnClickListener(null);
    tabAddView = null;
  }
}
