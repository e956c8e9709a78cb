/*
 * Loads one tip's detail for the view. The request runs on the IO scheduler, results arrive on the
 * main thread, and the subscription is bound to the view's lifecycle. The error handler comes in
 * through the constructor rather than field injection. Any outcome other than a successful
 * response carrying data ends in loadTipDetailError.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 爆料详情 presenter
 */
public class FactDetailPresenter extends BasePresenter<FactDetailContract.Model, FactDetailContract.View> {
    /**
     * Set once in the constructor and passed to each subscriber.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public FactDetailPresenter(FactDetailContract.Model model, FactDetailContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void tipDetail(int id) {
        mModel.tipDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TipDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TipDetail> entity) {
                        // Both checks are needed. For example, isSuccess true with getData null
                        // goes to the error branch instead of passing null to loadTipDetailData.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadTipDetailData(entity.getData());
                        } else {
                            mRootView.loadTipDetailError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler process the error before the view
                        // shows its error state.
                        super.onError(t);
                        mRootView.loadTipDetailError();
                    }
                });
    }
}
