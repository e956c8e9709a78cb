/*
 * Assigns a SpecialNewsAdapter to a TownIndexFragment's mAdapter field for an injector; no
 * instances can be made.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;

public final class TownIndexFragment_MembersInjector {
  private TownIndexFragment_MembersInjector() {
  }

  public static void injectMAdapter(TownIndexFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
