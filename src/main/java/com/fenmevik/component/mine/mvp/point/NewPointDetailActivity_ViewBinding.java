/*
 * ButterKnife binding for NewPointDetailActivity. It finds the sliding tab layout, the view pager
 * and the title text, stores them in the activity's fields, and clears them on unbind.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenmevik.component.mine.R;

public class NewPointDetailActivity_ViewBinding implements Unbinder {
  private NewPointDetailActivity target;

  @UiThread
  public NewPointDetailActivity_ViewBinding(NewPointDetailActivity target) {
    // Searches under the window's decor view, so it must run after setContentView; otherwise the
    // required views are missing and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPointDetailActivity_ViewBinding(NewPointDetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPointDetailActivity target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
  }
}
