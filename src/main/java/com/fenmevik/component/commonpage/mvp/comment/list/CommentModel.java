/*
 * Data layer for the comment screen. Each call gets the Retrofit service from the repository
 * manager and returns its observable unchanged, leaving threading, lifecycle and error handling to
 * the presenter.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 评论 model
 */
public class CommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(int id, int page) {
        // Retrofit's RxJava observables are cold, so no request is made until the presenter
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).getCommentList(id, page);
    }

    @Override
    public Observable<BaseEntity> uploadComment(Map<String, String> params) {
        // The map is sent exactly as the presenter built it; no fields are added here.
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment(params);
    }
}
