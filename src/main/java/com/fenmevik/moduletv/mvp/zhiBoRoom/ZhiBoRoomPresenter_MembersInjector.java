/*
 * Writes the error handler into a ZhiBoRoomPresenter; the component calls it right after
 * constructing the presenter.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhiBoRoomPresenter_MembersInjector {
    public static void injectMErrorHandler(ZhiBoRoomPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
