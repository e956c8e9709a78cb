/*
 * Writes the presenter's field-injected dependencies, one field per static method. Each method is
 * a plain assignment with no checks, so a null argument is stored as it is. All of them must run
 * before the presenter uses those fields.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector {
  /**
   * The private constructor keeps the class to static helpers only.
   */
  private NewsListPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(NewsListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(NewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(NewsListPresenter instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMNewData(NewsListPresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMOldData(NewsListPresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }
}
