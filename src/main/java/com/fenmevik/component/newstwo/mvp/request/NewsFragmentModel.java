/*
 * Gives the news list and navigation presenters their network calls. Each method asks the injected
 * repository manager for the NewsListService Retrofit interface and returns that service's
 * Observable unchanged. Threading, retries and subscription are left to the caller. Because one
 * class implements both the list and the navigation contracts, one fragment-scoped instance can
 * serve both kinds of presenter.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * FragmentScope makes Dagger hand out one instance per fragment component, not a new one for each
 * injection point.
 */
@FragmentScope
public class NewsFragmentModel extends BaseModel implements NewsListContract.Model, NewsNavigationContract.Model {

    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String key) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsNavigation(key);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsList(String id, String requestedTime, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList2(id, requestedTime, page);
    }

    @Override
    public Observable<BaseEntity<GovAffairListBean>> govAffairList(String id, Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getGovAffairList(id, params);
    }

    @Override
    public Observable<BaseEntity> sort(String sortStr, String currentId, String appId) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).sort(sortStr, currentId, appId);
    }

    @Override
    public Observable<BaseEntity<List<AdvertTopBean>>> advertTop() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).advertTop();
    }

    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> appTemplate() {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).appTemplate();
    }
}
