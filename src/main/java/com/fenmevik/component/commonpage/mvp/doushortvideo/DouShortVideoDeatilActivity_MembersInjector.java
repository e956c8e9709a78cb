/*
 * Static setters that assign DouShortVideoDeatilActivity's injected fields one at a time. The
 * component passes them the same list and adapter instances it gives the presenter, so the
 * activity and the presenter share one data list.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import java.util.ArrayList;

/**
 * Sets the injected fields of DouShortVideoDeatilActivity.
 */
public final class DouShortVideoDeatilActivity_MembersInjector {
  public static void injectMData(DouShortVideoDeatilActivity instance, ArrayList<DouShortVideoBean> mData) {
    // Only the reference is stored, so items added through the presenter's copy of the reference
    // show up here too.
    instance.mData = mData;
  }

  public static void injectAdapter(DouShortVideoDeatilActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(DouShortVideoDeatilActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSnapHelper(DouShortVideoDeatilActivity instance, PagerSnapHelper snapHelper) {
    // Each setter overwrites its field without a null check, so a later call replaces the earlier
    // value.
    instance.snapHelper = snapHelper;
  }
}
