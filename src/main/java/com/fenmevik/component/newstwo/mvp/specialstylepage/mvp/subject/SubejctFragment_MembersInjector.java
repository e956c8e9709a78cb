/*
 * Lets an injector put a SpecialNewsAdapter into a SubejctFragment's mAdapter field; the private
 * constructor blocks instances.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;

public final class SubejctFragment_MembersInjector {
  private SubejctFragment_MembersInjector() {
  }

  public static void injectMAdapter(SubejctFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
