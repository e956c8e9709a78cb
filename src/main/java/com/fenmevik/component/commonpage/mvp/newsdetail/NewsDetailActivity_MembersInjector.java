/*
 * Writes ShareUtils into NewsDetailActivity's field; DaggerNewsDetailComponent calls it after
 * setting the presenter.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.share.ShareUtils;

/**
 * Sets the injected fields of NewsDetailActivity.
 */
public final class NewsDetailActivity_MembersInjector {
  public static void injectMShareUtils(NewsDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
