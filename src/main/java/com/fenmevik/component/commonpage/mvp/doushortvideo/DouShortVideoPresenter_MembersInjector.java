/*
 * Static setters for DouShortVideoPresenter's injected fields: the error handler, the adapter and
 * the data list. They run after the presenter is built, so these fields are still null inside its
 * constructor.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of DouShortVideoPresenter, DouShortVideoModel and DouShortVideoDeatilActivity.
 */
public final class DouShortVideoPresenter_MembersInjector {
  public static void injectMErrorHandler(DouShortVideoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAdapter(DouShortVideoPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Receives the same list instance that backs the adapter and is given to the activity, so
   * changes the presenter makes to it are what the adapter shows.
   */
  public static void injectMData(DouShortVideoPresenter instance, ArrayList<DouShortVideoBean> mData) {
    instance.mData = mData;
  }
}
