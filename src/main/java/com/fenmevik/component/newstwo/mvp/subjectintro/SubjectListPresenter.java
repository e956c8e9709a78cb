/*
 * Loads a subject's intro data for the subject intro view: getSubjectIntro asks the model for page
 * 1 on an IO thread, retries failures, and delivers the result on the main thread. Valid data goes
 * to loadSubjectIntroData, while a failed response or an error ends in showEmpty.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 专题简介：按 id 取专题的封面、简介和各区块
 */
@ActivityScope
public class SubjectListPresenter extends BasePresenter<SubjectIntroContract.Model, SubjectIntroContract.View> {
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SubjectListPresenter(SubjectIntroContract.Model model, SubjectIntroContract.View rootView) {
        super(model, rootView);
    }

    public void getSubjectIntro(String id) {
        // RetryWithDelay(2, 1) resubscribes up to twice, one second apart, before an error reaches
        // onError. bindToLifecycle stops delivery once the view's lifecycle ends.
        mModel.getSubjectIntro(id, null, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        // Both checks must pass. If isSuccess is false, the view shows the message
                        // and the empty state even when data is present.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadSubjectIntroData(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg());
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }
}
