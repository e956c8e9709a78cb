/*
 * Pairs the live room screen's view and model. The model returns the room detail for an id as an
 * Observable of a wrapped entity. The view receives that detail through setView() and exposes a
 * FragmentManager.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 直播间（视频直播与图文直播）
 */
public interface LiveRoomContract {
    interface View extends IView {
        void setView(LiveRoomDetailEntity liveRoomDetailEntity);

        FragmentManager getViewFragmentManager();
    }

    interface Model extends IModel {
        Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(String id);
    }
}
