/*
 * Holds only its view: the single-argument BasePresenter constructor leaves it without a model, so
 * it issues no requests itself.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import javax.inject.Inject;

/**
 * 底部评论栏 presenter：评论、收藏由 CommentPresenter、CollectPresenter 处理
 */
public class CommitCommentPresenter extends BasePresenter<IModel, CommitCommentContract.View> {

    @Inject
    public CommitCommentPresenter(CommitCommentContract.View rootView) {
        super(rootView);
    }
}
