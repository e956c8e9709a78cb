/*
 * Declares the live room schedule contract: the model fetches one channel's programs for a type,
 * date and page, and the view receives the program data or an error.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ZhiBoRoomContract {
    interface View extends IView {
        void loadLiveData(TvProgram zhiBoRoomEntity);

        void loadLiveDataError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TvProgram>> lives(String id, String type, String date, int page);
    }
}
