/*
 * Fragment-scoped model that forwards the on-demand list request to TvDataService through the
 * repository manager.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.LinkedList;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class VodModel extends BaseModel implements VodContract.Model {
    @Inject
    public VodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod() {
        // The service is obtained from the repository manager on each call, and the request runs
        // only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).vod();
    }
}
