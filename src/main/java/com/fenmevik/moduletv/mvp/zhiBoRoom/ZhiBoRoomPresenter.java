/*
 * Requests a channel's schedule for the view and hands the result back through loadLiveData or
 * loadLiveDataError. Each lives call replaces the previous request held in mLives, so overlapping
 * calls cannot deliver results out of order.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 直播间：频道某天的节目单
 */
@FragmentScope
public class ZhiBoRoomPresenter extends BasePresenter<ZhiBoRoomContract.Model, ZhiBoRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    // The schedule asked last; a later channel or date drops it, so only the latest answer shows.
    private Disposable mLives;

    @Inject
    public ZhiBoRoomPresenter(ZhiBoRoomContract.Model model, ZhiBoRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param date yyyy-MM-dd
     */
    public void lives(String id, String type, String date, int page) {
        // The request runs on the io scheduler and retries up to 3 times, 2 seconds apart. The
        // result then moves to the main thread and is tied to the view's lifecycle.
        mModel.lives(id, type, date, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits below retryWhen, so retries do not pass through it and
                    // mLives changes once per lives call; mLives is null on the first call.
                    if (mLives != null) {
                        mLives.dispose();
                    }
                    mLives = disposable;
                })
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TvProgram>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TvProgram> entity) {
                        // A failed response and one with null data both go to loadLiveDataError.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadLiveData(entity.getData());
                        } else {
                            mRootView.loadLiveDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so every error that remains after the retries ends
                        // in loadLiveDataError.
                        mRootView.loadLiveDataError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
