/*
 * Sends add-favorite and remove-favorite requests for an article through the model and reports
 * success to the view. Each request runs on an IO thread, delivers its result on the main thread
 * and is bound to the view's lifecycle. Errors go to the injected RxErrorHandler.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收藏 presenter
 */
public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }



    @LoginCheck
    public void favorite(int articleId){
        // No retries here, so a failed add goes straight to the error handler.
        mModel.addFavourite(articleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // On success the view is told first, then a toast is shown and a
                        // collection action is reported with the article id. Otherwise the
                        // server's message is shown.
                        if(entity.isSuccess()){
                            mRootView.isCollectSuccess();
                            ToastUtils.showShort("添加收藏成功");
                            NewsBlueReportUtil.pushAction(Integer.parseInt(""+articleId), ReportActionType.COLLECTION.getValue(),"");

                        }else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }
    @LoginCheck
    public void deleteFavorite(int articleId){
        // Retried up to three times, two seconds apart, before the error reaches the handler.
        mModel.deleteFavorite(articleId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Only success is acted on, and a failed or null response is ignored
                        // without any message.
                        if(entity!=null&&entity.isSuccess()){
                            mRootView.isDeleteCollectSuccess();

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }



}
