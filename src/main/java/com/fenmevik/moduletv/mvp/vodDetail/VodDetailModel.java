/*
 * Supplies on-demand detail data by forwarding each request to the TvDataService obtained from the
 * repository manager. It adds no threading, retries or result checks and leaves those to whoever
 * subscribes.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class VodDetailModel extends BaseModel implements VodDetailContract.Model {
    @Inject
    public VodDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<IndexTabData>> getIndexData(int siteId, int page) {
        // The service is looked up on every call rather than kept in a field; the repository
        // manager decides whether that returns a shared instance.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).getIndexData(siteId, page);
    }

    @Override
    public Observable<BaseEntity<NewDetail>> vodDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).vodDetail(id);
    }
}
