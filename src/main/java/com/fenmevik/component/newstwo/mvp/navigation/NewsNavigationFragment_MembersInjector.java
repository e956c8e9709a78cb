/*
 * Static setters that each write one dependency into a NewsNavigationFragment field: the adapter,
 * the selected menu list or the unselected menu list.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import java.util.List;

public final class NewsNavigationFragment_MembersInjector {
  /**
   * The private constructor stops the class from being instantiated, leaving only its static
   * methods for use.
   */
  private NewsNavigationFragment_MembersInjector() {
  }

  public static void injectMAdapter(NewsNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMUnSelectData(NewsNavigationFragment instance, List<MenuEntity.OtherBean> mUnSelectData) {
    instance.mUnSelectData = mUnSelectData;
  }

  public static void injectMSelectData(NewsNavigationFragment instance, List<MenuEntity.SubBean> mSelectData) {
    instance.mSelectData = mSelectData;
  }
}
