/*
 * Lets the component set a SubjectListPresenter's mErrorHandler after construction; the class
 * itself cannot be instantiated.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubjectListPresenter_MembersInjector {
  private SubjectListPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(SubjectListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
