/*
 * Pairs the on-demand list's view and model. The model offers one list request, and the view gets
 * either the loaded list or an error callback.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.LinkedList;

import io.reactivex.Observable;

public interface VodContract {
    interface View extends IView {
        void loadVod(LinkedList<VodBean> data);

        void loadVodError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<VodBean>>> vod();
    }
}
