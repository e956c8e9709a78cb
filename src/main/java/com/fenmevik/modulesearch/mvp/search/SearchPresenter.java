/*
 * Drives the search screen. It asks the model for hot keywords or a result page, runs the request
 * on an IO thread, retries failures, delivers results on the main thread and stops once the view's
 * lifecycle ends. Hot words reach the view only on success. A search reply always hides the
 * loading state, then either loads the list or reports an error.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.ActivityScope;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void hotSearch() {
        mModel.hotSearch()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LinkedList<String>> entity) {
                        // A reply that is not a success is ignored, so the view keeps whatever hot
                        // words it already shows.
                        if (entity.isSuccess()) {
                            mRootView.loadHot(entity.getData());
                        }
                    }
                });

    }

    public void searchList(int p, String keyword) {
        Map<String, Object> options = new HashMap<>();
        // The caller's page number goes out as field p and the keyword as field q.
        options.put("p", p);
        options.put("q", keyword);

        mModel.searchList(options).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        mRootView.hideLoading();
                        if (entity.isSuccess()) {
                            mRootView.loadSearchList(entity.getData());
                        } else {
                            mRootView.loadSearchListError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadSearchListError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
