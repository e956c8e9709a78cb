/*
 * Runs the search requests for MatrixSearchActivity through its NewsListService, writes the
 * results straight into the activity's public lists and refreshes its adapter. requestData serves
 * types 1 and 3 with a single page. requestNewListData loads page 1 of the news search, and
 * requestNextPageData appends later pages; page and HAS_NEXT carry state between these two. The
 * three search calls retry on error, deliver on the main thread, are bound to the activity
 * lifecycle and end in hideLoading through doFinally. townSubscribe toggles one subscription and
 * only reports the outcome with a toast.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsSearchListEntity;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MatrixSearchPresenter {
    /**
     * Last page requested; each first-page request resets it to 1, and requestNextPageData
     * increments it.
     */
    private int page = 0;
    /**
     * Becomes false when a page brings no items, after which requestNextPageData does nothing;
     * requestNewListData sets it again from its first page.
     */
    private boolean HAS_NEXT = true;
    private MatrixSearchActivity matrixSearchActivity;

    public MatrixSearchPresenter(MatrixSearchActivity matrixSearchActivity) {
        this.matrixSearchActivity = matrixSearchActivity;
    }

    /**
     * flag is sent unchanged: 1 from type 1 and 0 from type 3.
     */
    public void requestData(String id, int flag, int type, String name, String subId) {
        page = 1;
        // Without a sub id, id serves both as the query sub id and as the block id to match; for
        // example, type 1 always passes null.
        if (TextUtils.isEmpty(subId)) {
            subId = id;
        }
        // An effectively final copy is needed because the inner observer matches blocks against
        // it.
        String finalSubId = subId;
        // RetryWithDelay(3, 2) retries the call up to 3 times, 2 seconds apart, before an error
        // reaches onFail.
        matrixSearchActivity.service.getSearchMatrixNewsList(id, flag, page, subId, name).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            matrixSearchActivity.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity)).subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                // A response flagged unsuccessful leaves the list as it was; hideLoading still
                // runs through doFinally.
                if (!newsListEntityBaseEntity.isSuccess()) {
                    return;
                }
                // With no blocks the method returns before clearing, so the earlier results stay
                // on screen.
                if (newsListEntityBaseEntity.getData().getBlock().isEmpty()) {
                    HAS_NEXT = false;
                    return;
                }
                // Type 1 takes only the first block and marks every item subscribed, so a click on
                // its button sends an unsubscribe.
                if (type == MatrixSearchActivity.MATRIX_SEARCH_TYPE_MY_SUBSCRIBE) {
                    matrixSearchActivity.sub_category.clear();
                    if (newsListEntityBaseEntity.getData().getBlock().get(0).getItems() != null) {
                        for (NewsListEntity.BlockBean.ItemsBean itemsBean : newsListEntityBaseEntity.getData().getBlock().get(0).getItems()) {
                            itemsBean.setIssubscribe(1);
                            matrixSearchActivity.sub_category.add(itemsBean);
                        }
                    }
                } else if (type == MatrixSearchActivity.MATRIX_SEARCH_TYPE_SUBSCRIBE) {
                    NewsListEntity listEntity = newsListEntityBaseEntity.getData();
                    matrixSearchActivity.sub_category.clear();
                    // Type 3 keeps only the block whose id equals finalSubId; if none matches, the
                    // list stays empty after the clear.
                    for (NewsListEntity.BlockBean blockBean : listEntity.getBlock()) {
                        if (TextUtils.equals(blockBean.getId(), finalSubId)) {
                            if (blockBean.getItems() != null) {
                                matrixSearchActivity.sub_category.addAll(blockBean.getItems());
                            }
                            break;
                        }
                    }
                } else if (type == MatrixSearchActivity.MATRIX_SEARCH_TYPE_NEWS_LIST) {

                }

                matrixSearchActivity.mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Any error left after the retries shows a toast and closes the screen.
                ToastUtils.showShort("未知错误");
                matrixSearchActivity.finish();
            }
        });
    }


    /**
     * subscribe is the item's current state: false calls subscribe and true calls unsubscribe.
     * Neither branch changes the item's flag or the list, and a failed call ends without a
     * message.
     */
    public void townSubscribe(boolean subscribe, String itemId) {
        if (!subscribe) {
            matrixSearchActivity.service.subscribe(itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    if (baseEntity.isSuccess()) {
                        ToastUtils.showShort("订阅成功");
                    } else {
                        ToastUtils.showShort(baseEntity.getMsg());
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
        } else {
            matrixSearchActivity.service.unsubscribe(itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    if (baseEntity.isSuccess()) {
                        ToastUtils.showShort("取消订阅成功");
                    } else {
                        ToastUtils.showShort(baseEntity.getMsg());
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
        }
    }

    public void requestNextPageData(String name) {
        // Once a page has come back empty, no further request is sent.
        if (!HAS_NEXT) return;
        // ++page advances before the call, so after requestNewListData has loaded page 1 the first
        // load-more asks for page 2.
        matrixSearchActivity.service.getSearchMatrixNewsList(name, ++page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            matrixSearchActivity.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity)).subscribe(new BaseObserver<BaseEntity<NewsSearchListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<NewsSearchListEntity> newsListEntityBaseEntity) {
                if (newsListEntityBaseEntity.isSuccess()) {
                    NewsListEntity.BlockBean block = newsListEntityBaseEntity.getData().block;
                    // A missing or empty item list marks the end: HAS_NEXT goes false and the
                    // footer switches to no more data.
                    if (block.getItems() == null || block.getItems().isEmpty()) {
                        HAS_NEXT = false;
                        matrixSearchActivity.loadMoreNoData();
                        return;
                    }
                    // Later pages are appended, so earlier rows keep their positions.
                    matrixSearchActivity.newsList.addAll(block.getItems());
                    matrixSearchActivity.mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("未知错误");
                matrixSearchActivity.finish();
            }
        });
    }

    public void requestNewListData(String name) {
        // A new search always starts from page 1, whatever page the previous search reached.
        this.page = 1;
        matrixSearchActivity.service.getSearchMatrixNewsList(name, this.page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            matrixSearchActivity.hideLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(matrixSearchActivity)).subscribe(new BaseObserver<BaseEntity<NewsSearchListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<NewsSearchListEntity> newsListEntityBaseEntity) {
                if (newsListEntityBaseEntity.isSuccess()) {
                    NewsListEntity.BlockBean block = newsListEntityBaseEntity.getData().block;
                    // Any items on page 1 allow load-more; with 0 items HAS_NEXT becomes false,
                    // and the next load-more returns at once.
                    HAS_NEXT = block.getItems() != null && block.getItems().size() >= 1;
                    // Cleared before adding, so a new search replaces the earlier results instead
                    // of extending them.
                    matrixSearchActivity.newsList.clear();
                    if (block.getItems() != null) {
                        matrixSearchActivity.newsList.addAll(block.getItems());
                    }
                    matrixSearchActivity.mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("未知错误");
                matrixSearchActivity.finish();
            }
        });
    }
}
