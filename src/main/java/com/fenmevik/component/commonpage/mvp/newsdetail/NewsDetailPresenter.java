/*
 * Loads a news item's detail and leads the view to one of three outcomes. Data goes to setView. An
 * unsuccessful or empty response shows the server message and the error page. A thrown error goes
 * to RxErrorHandler and then to the error page. Loading is shown when the request is subscribed.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 新闻详情 presenter
 */
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {

    /**
     * Injected after construction by NewsDetailPresenter_MembersInjector.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求详情，失败时显示错误页(可重试)
     */
    public void requestNewsDetail(String id) {
        mModel.requestNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewDetail> entity) {
                        // There is no retry here, unlike the live room request, so one failure
                        // goes straight to the error branches.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.setView(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
}
