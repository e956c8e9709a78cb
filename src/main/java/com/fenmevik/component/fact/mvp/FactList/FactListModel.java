/*
 * Model side of the list screen: it resolves the Retrofit service from the repository manager and
 * returns that service's page request unchanged.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class FactListModel extends BaseModel implements FactListContract.Model {
    @Inject
    public FactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<Tip>>> tipList(int page, int perPage) {
        // Looks the service up on every call and passes page and perPage through as given; the
        // returned Observable does nothing until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(FactDataService.class).tipList(page, perPage);
    }
}
