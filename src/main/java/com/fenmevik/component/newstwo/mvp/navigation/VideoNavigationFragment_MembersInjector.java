/*
 * Static setter for VideoNavigationFragment's mAdapter field, called by the navigation component's
 * inject() after the adapter provider is resolved.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

public final class VideoNavigationFragment_MembersInjector {
  private VideoNavigationFragment_MembersInjector() {
  }

  public static void injectMAdapter(VideoNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
