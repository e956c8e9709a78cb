/*
 * Static setters that assign SpecialPagePresenter's injected fields one at a time.
 * DaggerSpecialPageComponent calls them after constructing the presenter, so these fields are
 * still unset while the constructor runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_MembersInjector {
  private SpecialPagePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(SpecialPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SpecialPagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(SpecialPagePresenter instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAppManager(SpecialPagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * mOldData and mNewData have the same type, so the compiler cannot catch a swap; the component
   * passes them from separate providers, and only the new list is also handed to the adapter
   * factory.
   */
  public static void injectMOldData(SpecialPagePresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(SpecialPagePresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }
}
