/*
 * Writes the RxErrorHandler into LiveRoomPresenter's field after construction;
 * DaggerLiveRoomComponent calls it before handing the presenter to an activity.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of LiveRoomPresenter.
 */
public final class LiveRoomPresenter_MembersInjector {
  public static void injectMErrorHandler(LiveRoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
