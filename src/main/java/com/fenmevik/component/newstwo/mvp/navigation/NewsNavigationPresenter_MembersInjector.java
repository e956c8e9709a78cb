/*
 * Static methods that each assign one dependency to a NewsNavigationPresenter field: the app
 * manager, the application, the error handler, the adapter, the unselected and selected menu lists
 * and the fragment list. Each method only sets a plain field, so the calls can come in any order,
 * and a repeated call replaces the earlier value.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsNavigationPresenter_MembersInjector {
  private NewsNavigationPresenter_MembersInjector() {
  }

  public static void injectMAppManager(NewsNavigationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsNavigationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(NewsNavigationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAdapter(NewsNavigationPresenter instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Unselected entries are OtherBean lists and selected ones are SubBean lists, the same element
   * types the fragment's two menu lists use.
   */
  public static void injectMUnselectData(NewsNavigationPresenter instance, List<MenuEntity.OtherBean> mUnselectData) {
    instance.mUnselectData = mUnselectData;
  }

  public static void injectMselectData(NewsNavigationPresenter instance, List<MenuEntity.SubBean> mselectData) {
    instance.mselectData = mselectData;
  }

  public static void injectFragments(NewsNavigationPresenter instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }
}
