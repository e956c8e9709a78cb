/*
 * Contract for the tip-detail screen: the model fetches one tip detail by integer id, and the view
 * either shows the result or shows an error state.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 爆料详情
 */
public interface FactDetailContract {
    interface View extends IView {
        void loadTipDetailData(TipDetail tipDetail);

        void loadTipDetailError();

        /**
         * Gives callers the host Activity for work that needs an Activity context.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TipDetail>> tipDetail(int id);
    }
}
