/*
 * Runs the screen's two network requests in the same pattern. Each subscribes on the IO scheduler,
 * retries up to 3 times with a 2-second delay, delivers on the main thread, hides loading when it
 * ends and is bound to the view's lifecycle. getIndexData passes list data or an error to the
 * view. vodDetail passes only successful detail data and drops failures without a message.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VodDetailPresenter extends BasePresenter<VodDetailContract.Model, VodDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VodDetailPresenter(VodDetailContract.Model model, VodDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getIndexData(int siteId,int page) {
        mModel.getIndexData(siteId,page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseEntity<IndexTabData>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexTabData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IndexTabData> indexTabDataBaseEntity) {
                        // A response that reports failure or has null data is treated the same as
                        // a network error.
                        if (indexTabDataBaseEntity.isSuccess() && indexTabDataBaseEntity.getData() != null) {
                            mRootView.loadIndexData(indexTabDataBaseEntity.getData());
                        } else {
                            mRootView.loadIndexDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps the error away from
                        // mErrorHandler; the view shows its own error state instead.
                        mRootView.loadIndexDataError();
                    }
                });
    }

    public void vodDetail(int id) {
        mModel.vodDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseEntity<NewDetail>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewDetail> newsDetailBeanBaseEntity) {
                        if (newsDetailBeanBaseEntity.isSuccess() && newsDetailBeanBaseEntity.getData() != null)
                            mRootView.loadVodDetail(newsDetailBeanBaseEntity.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, once no further request can use it.
        this.mErrorHandler = null;
    }
}
