/*
 * Sets the presenter's error-handler field after construction. DaggerVodComponent calls it when it
 * first builds the presenter.
 */
package com.fenmevik.moduletv.mvp.vod;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPresenter_MembersInjector {
    public static void injectMErrorHandler(VodPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
