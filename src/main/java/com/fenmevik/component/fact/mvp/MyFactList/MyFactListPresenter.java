/*
 * Loads the user's tips one page at a time and reports to the view. Successful data goes to
 * loadUserTipData, while an unsuccessful reply or a failed request both end in loadUserTipError.
 * hideLoading is called in every outcome, so the view's loading indicator is always dismissed. The
 * error handler is injected after construction and released in onDestroy.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的爆料，每页 10 条
 */
@ActivityScope
public class MyFactListPresenter extends BasePresenter<MyFactListContract.Model, MyFactListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyFactListPresenter(MyFactListContract.Model model, MyFactListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests the given page with a fixed page size of 10. The call runs on the io scheduler,
     * results come back on the main thread, and the subscription is bound to the view's lifecycle.
     */
    public void getUserTips(int page) {
        mModel.userTips(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<Tip>> entity) {
                        mRootView.hideLoading();
                        // A reply whose isSuccess is false is treated as an error too, so the view
                        // cannot tell a server refusal from a network failure.
                        if (entity.isSuccess()) {
                            mRootView.loadUserTipData(entity.getData());
                        } else {
                            mRootView.loadUserTipError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.loadUserTipError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler together with the presenter; getUserTips should not be called after
        // onDestroy.
        this.mErrorHandler = null;
    }
}
