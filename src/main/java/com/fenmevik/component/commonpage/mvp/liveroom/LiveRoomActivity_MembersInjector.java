/*
 * Holds one static setter per injected field of LiveRoomActivity: the page fragments, the stream
 * list and the stream picker adapter. Each setter writes its field directly, so those fields must
 * be reachable from this package.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import java.util.List;

/**
 * Sets the injected fields of LiveRoomActivity.
 */
public final class LiveRoomActivity_MembersInjector {
  public static void injectFragments(LiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void injectStreamsList(LiveRoomActivity instance, List<LiveRoomDetailEntity.StreamsBean> streamsList) {
    instance.streamsList = streamsList;
  }

  public static void injectStreamsPickerAdapter(LiveRoomActivity instance, StreamsPickerAdapter streamsPickerAdapter) {
    instance.streamsPickerAdapter = streamsPickerAdapter;
  }
}
