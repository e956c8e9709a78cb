/*
 * Writes the RxErrorHandler into NewsDetailPresenter's field; the shown component calls it right
 * after constructing the presenter.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of NewsDetailPresenter.
 */
public final class NewsDetailPresenter_MembersInjector {
  public static void injectMErrorHandler(NewsDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
