/*
 * Assigns ActivityAndFacListFragment's annotated view fields from a root view and sends clicks on
 * the report text view to the fragment's onClick. The binding keeps the target and the clickable
 * view so that unbind can undo both. unbind runs once; a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityAndFacListFragment_ViewBinding implements Unbinder {
  private ActivityAndFacListFragment target;

  private View fragmentInteractiveBaoliaoView;

  @UiThread
  public ActivityAndFacListFragment_ViewBinding(final ActivityAndFacListFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    View view;
    // A missing id throws here, and the description string names the field and the method for the
    // error message. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.fragment_interactive_baoliaoId, "field 'fragment_interactive_baoliaoId' and method 'onClick'");
    target.fragment_interactive_baoliaoId = Utils.castView(view, R.id.fragment_interactive_baoliaoId, "field 'fragment_interactive_baoliaoId'", TextView.class);
    fragmentInteractiveBaoliaoView = view;
    // ButterKnife's debouncing listener drops a further click until the current one has been
    // handled, so a fast double tap opens the submit screen once.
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
    ActivityAndFacListFragment target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails at once instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fragment_interactive_baoliaoId = null;

    // Removing the listener breaks the link from the view to this binding and, through it, to the
    // fragment.
    fragmentInteractiveBaoliaoView.setOnClickListener(null);
    fragmentInteractiveBaoliaoView = null;
  }
}
