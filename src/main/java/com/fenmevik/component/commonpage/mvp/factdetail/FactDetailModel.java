/*
 * Model for the tip-detail screen. It gets the Retrofit service from the repository manager on
 * each call and returns the request observable without adding threading or error handling.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 爆料详情 model
 */
public class FactDetailModel extends BaseModel implements FactDetailContract.Model {

    @Inject
    public FactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TipDetail>> tipDetail(int id) {
        // No request is sent until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).tipDetail(id);
    }
}
