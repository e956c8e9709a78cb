/*
 * Writes the shared RxErrorHandler into a CollectPresenter's field after construction; the
 * component calls it right after new.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of CollectPresenter.
 */
public final class CollectPresenter_MembersInjector {
  public static void injectMErrorHandler(CollectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
