/*
 * Supplies the short-video screen with its network data: a paged news list and a single news
 * detail, each returned as an Observable from a Retrofit service obtained through the repository
 * manager. Callers choose the threading and do the subscribing, and the model only builds the
 * requests. onDestroy drops the injected Gson and Application references.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DouShortVideoModel extends BaseModel implements DouShortVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DouShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page) {
        // The page number is passed straight through, because the presenter decides which page to
        // ask for, starting at 1.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getNewsList(id,page);
    }

    @Override
    public Observable<BaseEntity<NewDetail>> getNewsDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).newDetail(id);
    }
}
