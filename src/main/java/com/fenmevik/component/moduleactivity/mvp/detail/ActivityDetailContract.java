/*
 * Pairs the detail view with its model. The model returns the detail request as an Observable, and
 * the view receives only the unwrapped ActivityDetail.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActivityDetailContract {
    interface View extends IView {
        void loadEventsDetail(ActivityDetail data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id);
    }
}
