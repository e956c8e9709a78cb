/*
 * Turns add and remove favourite calls into Retrofit observables fetched from the repository
 * manager.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 收藏 model
 */
public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> addFavourite(int id) {
        // Adding goes through CommonPageService while deleting goes through CollectDataService; no
        // scheduler is applied here, so the subscriber decides threads.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).addfavorites(id);
    }

    @Override
    public Observable<BaseEntity> deleteFavorite(int id) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).deleteFavorite(id);
    }
}
