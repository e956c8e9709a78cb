/*
 * Assigns the shared RxErrorHandler to an already constructed AlbumPresenter, writing its
 * package-visible field directly.
 */
package com.fenmevik.component.commonpage.mvp.album;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of AlbumPresenter.
 */
public final class AlbumPresenter_MembersInjector {
  public static void injectMErrorHandler(AlbumPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
