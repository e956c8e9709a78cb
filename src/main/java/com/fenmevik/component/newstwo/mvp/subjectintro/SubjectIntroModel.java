/*
 * Supplies subject data to the presenter: it gets NewsListService from the repository manager and
 * returns the getNewsList2 call as an Observable of BaseEntity wrapping NewsListEntity.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SubjectIntroModel extends BaseModel implements SubjectIntroContract.Model {

    @Inject
    public SubjectIntroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String id,String page_flag,int page) {
        // page_flag is not forwarded. The second argument is always null, so only id and page
        // shape the request.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class).getNewsList2(id,null, page);
    }
}
