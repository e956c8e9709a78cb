/*
 * Comment list contract: the view receives pages or a failure signal, and the model fetches pages
 * by content id or posts a comment from form fields.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

/**
 * 评论
 */
public interface CommentContract {
    interface View extends IView {
        void loadComment(LinkedList<CommentEntity> list);

        void loadErrorComment();

        /**
         * CommitCommentModule uses this Activity to build the edit dialog and ShareUtils.
         */
        Activity getActivity();

        /**
         * 评论提交后的结果
         */
        default void afterCommitComment(BaseEntity baseEntity) {
        }
    }

    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(int id, int page);

        Observable<BaseEntity> uploadComment(Map<String, String> params);
    }
}
