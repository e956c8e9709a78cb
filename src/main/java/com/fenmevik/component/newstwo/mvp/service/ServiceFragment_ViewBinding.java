/*
 * Connects ServiceFragment's view fields to views in its inflated layout and routes taps on the
 * back image to ServiceFragment.onClick through a debouncing listener. unbind later drops all of
 * those references and the listener.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View webBackView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw with the quoted field description when the id is missing from
    // the layout or the view has the wrong class.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_service, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_service, "field 'mViewPager'", ViewPager.class);
    // The back view is also kept in webBackView so unbind can detach its click listener
    // afterwards.
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'onClick'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", AppCompatImageView.class);
    webBackView = view;
    // DebouncingOnClickListener drops further taps that arrive right after one has been handled,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.root, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.webBack = null;
    target.loadingView = null;

    webBackView.setOnClickListener(null);
    webBackView = null;
  }
}
