/*
 * Sets the presenter's error handler field directly after construction, with no null check.
 */
package com.fenmevik.component.fact.mvp.FactList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FactListPreseter_MembersInjector {
    public static void injectMErrorHandler(FactListPreseter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
