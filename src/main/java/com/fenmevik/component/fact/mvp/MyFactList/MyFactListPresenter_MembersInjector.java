/*
 * Assigns the RxErrorHandler field of the presenter; DaggerMyFactListComponent calls it right
 * after constructing the presenter.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFactListPresenter_MembersInjector {
    public static void injectMErrorHandler(MyFactListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
