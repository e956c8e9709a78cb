/*
 * Assigns the injected fragment list to ImageLiveRoomActivity's fragments field. The field is
 * written directly, so it cannot be private.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Sets the injected fields of ImageLiveRoomActivity.
 */
public final class ImageLiveRoomActivity_MembersInjector {
  public static void injectFragments(ImageLiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }
}
