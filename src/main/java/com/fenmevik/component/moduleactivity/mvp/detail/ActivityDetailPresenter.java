/*
 * Loads one activity's detail for the detail screen. getEventsDetail runs the model's request on
 * the io scheduler, retries it on failure and delivers the result on the main thread. Delivery
 * stops when the view's lifecycle ends. A successful response with data goes to the view; any
 * other response shows the server's message as a toast. The error handler is set after
 * construction, so getEventsDetail must not run before injection finishes.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 活动详情
 */
@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    /**
     * Set by ActivityDetailPresenter_MembersInjector right after construction and cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getEventsDetail(String id) {
        mModel.getEventsDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ActivityDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ActivityDetail> entity) {
                        // A success flag with null data is handled like a failure, so the view
                        // never receives null.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadEventsDetail(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the screen is gone, so the presenter no longer holds
        // it.
        this.mErrorHandler = null;
    }
}
