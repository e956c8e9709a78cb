/*
 * Assigns CommentPresenter's package-visible mErrorHandler after construction, since the
 * constructor does not take it.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of CommentPresenter.
 */
public final class CommentPresenter_MembersInjector {
  public static void injectMErrorHandler(CommentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
