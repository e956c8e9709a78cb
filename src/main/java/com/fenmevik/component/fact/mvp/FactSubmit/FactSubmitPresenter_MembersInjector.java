/*
 * Assigns the presenter's error handler after construction, writing the package-private field
 * directly with no null check.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactSubmitPresenter_MembersInjector {
    public static void injectMErrorHandler(FactSubmitPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
