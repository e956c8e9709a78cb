/*
 * Supplies activity detail data by asking the repository manager for the DataService Retrofit
 * proxy and returning its eventsDetail Observable. The caller then picks the threads and the retry
 * policy.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {
    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id) {
        // Nothing is sent until the presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(DataService.class).eventsDetail(id);
    }
}
