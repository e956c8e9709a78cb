/*
 * Loads pages of tips for the list view. tipList asks the model for a page of ten tips, runs the
 * request on the io scheduler, delivers the result on the main thread and ties the stream to the
 * view's lifecycle. Every outcome first hides the loading indicator and then reports either data
 * or an error to the view.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 爆料列表，每页 10 条
 */
@FragmentScope
public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {
    /**
     * Set after construction by FactListPreseter_MembersInjector; each subscriber created in
     * tipList keeps the handler it was given at subscribe time.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    public void tipList(int page) {
        mModel.tipList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<Tip>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<Tip>> entity) {
                        mRootView.hideLoading();
                        // A response that arrives but is not marked successful is reported to the
                        // view the same way as a network error.
                        if (entity.isSuccess()) {
                            mRootView.loadTipListData(entity.getData());
                        } else {
                            mRootView.loadTipListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.loadTipListError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy, so tipList must not be called afterwards, or its subscriber is built
        // with a null handler.
        this.mErrorHandler = null;
    }
}
