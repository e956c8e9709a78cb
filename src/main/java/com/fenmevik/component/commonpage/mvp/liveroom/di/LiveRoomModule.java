/*
 * Supplies the live room's model binding and the empty, activity-scoped collections that the
 * activity fills at runtime. In the shown component, the same streams list instance is injected
 * into the activity and wrapped by StreamsPickerAdapter. Streams that the activity adds to that
 * list therefore appear in the picker once the adapter is notified.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class LiveRoomModule {

    /**
     * Lets requests for Contract.Model resolve to the injectable LiveRoomModel.
     */
    @Binds
    abstract LiveRoomContract.Model bindLiveRoomModel(LiveRoomModel model);

    /**
     * 直播间的各个标签页
     */
    @ActivityScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * 机位（直播流）
     */
    @ActivityScope
    @Provides
    static List<LiveRoomDetailEntity.StreamsBean> provideStreamsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StreamsPickerAdapter provideStreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> streamsList) {
        return new StreamsPickerAdapter(streamsList);
    }
}
