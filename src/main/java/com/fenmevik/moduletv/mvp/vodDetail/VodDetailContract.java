/*
 * Declares both sides of the on-demand detail screen: the model fetches a page of episode blocks
 * and a detail record as Observables of BaseEntity, and the view receives either result or an
 * error notice. No threading is implied here.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VodDetailContract {
    interface View extends IView {
        void loadIndexData(IndexTabData data);

        void loadIndexDataError();

        void loadVodDetail(NewDetail detailBean);

        /**
         * 分享弹窗所用
         */
        FragmentManager getVodDetailFragmentManager();
    }

    interface Model extends IModel {
        Observable<BaseEntity<IndexTabData>> getIndexData(int siteId, int page);

        Observable<BaseEntity<NewDetail>> vodDetail(int id);
    }
}
