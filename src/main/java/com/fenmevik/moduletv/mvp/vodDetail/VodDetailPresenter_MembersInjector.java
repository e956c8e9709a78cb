/*
 * Writes the error handler into a VodDetailPresenter; DaggerVodDetailComponent calls it straight
 * after construction.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodDetailPresenter_MembersInjector {
    public static void injectMErrorHandler(VodDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
