/*
 * Runs the comment list and comment posting for a CommentContract.View. Each request comes from
 * the model, runs on the IO scheduler, is delivered on the main thread and is bound to the view's
 * lifecycle. For listing, a failed response and a thrown error both end in loadErrorComment; for
 * posting, every response that arrives is handed to afterCommitComment.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 评论列表与发表评论
 */
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {

    /**
     * Set through field injection after the constructor returns, so it is null inside the
     * constructor. It must be set before either request method runs, because both pass it to their
     * subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 评论列表，page 从 1 开始
     */
    public void getCommentList(int id, int page) {
        mModel.getCommentList(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LinkedList<CommentEntity>> entity) {
                        // A response whose isSuccess is false reaches the same loadErrorComment
                        // callback as a thrown error.
                        if (entity.isSuccess()) {
                            mRootView.loadComment(entity.getData());
                        } else {
                            mRootView.loadErrorComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass call first passes the error to the shared RxErrorHandler;
                        // the view then shows its error state.
                        super.onError(t);
                        mRootView.loadErrorComment();
                    }
                });
    }

    /**
     * 发表评论
     *
     * @param fatherId 回复的评论 id，0 为直接评论
     * @param extra    其他参数，可为 null
     */
    public void uploadComment(String id, String content, int fatherId, Map<String, String> extra) {
        // A new map is built, so the caller's extra map is never modified. The four fixed keys are
        // put after the extras and override same-named entries: an extra "client" value, for
        // example, is replaced by "android".
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("id", id);
        params.put("content", content);
        params.put("father_id", String.valueOf(fatherId));
        params.put("client", "android");
        mModel.uploadComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // A failed post shows the server's message, but afterCommitComment still
                        // receives the raw entity in both cases.
                        if (!entity.isSuccess()) {
                            mRootView.showMessage(entity.getMsg());
                        }
                        mRootView.afterCommitComment(entity);
                    }
                });
    }
}
