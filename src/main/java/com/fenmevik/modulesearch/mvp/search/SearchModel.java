/*
 * Turns the contract's model calls into Retrofit requests. Each method asks the repository manager
 * for SearchDataService and returns its observable unchanged, so no request runs until someone
 * subscribes.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<String>>> hotSearch() {
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).hotSearch();
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> searchList(Map<String, Object> options) {
        // The contract's searchList is served by the searchListNew endpoint, which returns a news
        // list. The options map goes out as form fields exactly as built by the caller.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).searchListNew(options);
    }
}
