/*
 * Sets the presenter's package-visible mErrorHandler field. DaggerActivityDetailComponent calls it
 * right after constructing the presenter.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityDetailPresenter_MembersInjector {
    public static void injectMErrorHandler(ActivityDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
