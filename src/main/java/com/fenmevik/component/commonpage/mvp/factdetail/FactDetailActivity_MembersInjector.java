/*
 * Static setters that place the adapter, the layout manager, the data list and the image-watcher
 * helper into FactDetailActivity after it is constructed.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import java.util.List;

/**
 * Sets the injected fields of FactDetailActivity.
 */
public final class FactDetailActivity_MembersInjector {
  public static void injectMAdapter(FactDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The parameter is typed as RecyclerView.LayoutManager, so any kind of layout manager can be
   * injected into this field.
   */
  public static void injectLinearLayoutManager(FactDetailActivity instance, RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMData(FactDetailActivity instance, List<TipDetail> mData) {
    instance.mData = mData;
  }

  public static void injectIwHelper(FactDetailActivity instance, ImageWatcherHelper iwHelper) {
    // None of these setters checks for null; a null argument is stored as it is.
    instance.iwHelper = iwHelper;
  }
}
