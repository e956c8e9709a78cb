/*
 * Assigns the SlidingTabLayout and ViewPager fields of ActivityAndFactFragment and puts a
 * debounced click listener on the back view that calls the fragment's onClick. The back view is
 * kept only in this binding, not in any fragment field. unbind clears the fields and the listener
 * once; a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityAndFactFragment_ViewBinding implements Unbinder {
  private ActivityAndFactFragment target;

  private View backView;

  @UiThread
  public ActivityAndFactFragment_ViewBinding(final ActivityAndFactFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_activity_factId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    View view;
    // The description names only the method, because no field receives this view. A missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.fragment_activity_fact_backId, "method 'onClick'");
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
    ActivityAndFactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener breaks the link from the back view to this binding and the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
