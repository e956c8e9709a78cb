/*
 * Sets NewsListFragment's adapter and layout manager fields from outside the fragment. The
 * constructor is private, so the class is used only through its static methods.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

public final class NewsListFragment_MembersInjector {
  private NewsListFragment_MembersInjector() {
  }

  public static void injectMAdapter(NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(NewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
