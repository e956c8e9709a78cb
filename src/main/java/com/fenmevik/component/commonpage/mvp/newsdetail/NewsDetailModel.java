/*
 * Fetches a news item's detail by id through the Retrofit CommonPageService obtained from the
 * repository manager, and returns the Observable unchanged for NewsDetailPresenter to schedule and
 * subscribe.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 新闻详情 model
 */
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No request is sent until the presenter subscribes.
     */
    @Override
    public Observable<BaseEntity<NewDetail>> requestNewsDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).newDetail(id);
    }
}
