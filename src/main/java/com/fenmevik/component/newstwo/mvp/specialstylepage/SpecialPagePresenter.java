/*
 * Loads paged news blocks for several special page styles and flattens them into one list that a
 * single adapter shows. requestDailyList goes back to page 1, then clears and rebuilds mNewData.
 * requestLoadMoreList appends the next page, but only while hasNext is set. Each response first
 * goes through handleType, which rewrites block type strings for the page style. setData then
 * decides, block by block, whether the block itself or its items become rows, and updates hasNext.
 * A refresh must set page, loadMoreId and mType before load-more can run.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/** 
 * @Desc: 通用的presenter，几种样式共用一个adapter
 */
@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    SpecialNewsAdapter mAdapter;
    @Inject
    AppManager mAppManager;
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;

    /**
     * Stays false until setData sees a full-sized block, so load-more only hides the loading view
     * until a refresh returns enough rows.
     */
    private boolean hasNext = false;
    /**
     * Page numbers start at 1; load-more increments before requesting and onError rolls the
     * increment back.
     */
    private int page = 1;
    private String mType;
    private String loadMoreId;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }


    //刷新（第一次加载也走这里）
    public void requestDailyList(String id, String type) {
        // Type and id are saved for later load-more calls and for handleType, which reads mType.
        mType = type;
        loadMoreId = id;
        page = 1;
        // The first page is always requested with a null requestedTime.
        mModel.getNewsList(id, null, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The loading view appears only while the list is empty, so refreshing over
                    // existing rows shows no extra spinner.
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })//可能刷新控件的loading动画在执行 如果想保留刷新控件的loading动画 可以不加在这行代码
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> baseEntity) {
                        // getData() is dereferenced without a check. An empty or missing block
                        // list keeps the current rows and only hides loading.
                        LinkedList<NewsListEntity.BlockBean> block = baseEntity.getData().getBlock();
                        if (block == null || block.isEmpty()) {
                            mRootView.hideLoading();
                            return;
                        }
                        // Old rows are cleared only after a non-empty response, so an empty or
                        // failed refresh leaves the previous list in place.
                        mNewData.clear();
                        handleType(block);
                        setData(block);
                        mAdapter.notifyDataSetChanged();
                        // hideLoading(hasNext) tells the view whether more pages exist; the plain
                        // hideLoading call then ends the loading state.
                        mRootView.hideLoading(hasNext);
                        mRootView.hideLoading();
                        // After the full notify, the diff between mOldData and mNewData is also
                        // sent to the adapter.
                        refreshRecyclerView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The shared error handler processes the throwable first, then the view
                        // switches to its error state.
                        mRootView.showError();
                    }
                });

    }

    //接口数据处理
    private void handleType(LinkedList<NewsListEntity.BlockBean> block) {
        // An empty type leaves every type string unchanged, so setData matches on the raw server
        // types.
        if (StringUtils.isEmpty(mType)) {
            return;
        }
        for (NewsListEntity.BlockBean blockBean : block) {
            switch (mType) {
                // With BLOCK24, a block of type "32" becomes "oldmatrix32", which setData matches
                // as "BLOCKoldmatrix32"; each item's display type gets the same prefix. items is
                // iterated without a null check.
                case "BLOCK24"://旧微矩阵
                    blockBean.setType("oldmatrix" + blockBean.getType());
                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                        item.setDisplay_type("oldmatrix" + item.getDisplay_type());
                    }
                    break;
                case "BLOCK35"://新微矩阵
                    // With BLOCK35, a block of type "32" becomes "new32", which setData matches as
                    // "BLOCKnew32"; its items are left unchanged.
                    blockBean.setType("new" + blockBean.getType());
                    break;
            }
        }
    }

    public int getPage() {
        return page;
    }

    public void requestLoadMoreList() {
        // When hasNext is false, no request is made and the loading view is just hidden.
        if (hasNext) {
            // Uses the id from the last refresh. Because page is incremented before the call, the
            // first load-more after a refresh asks for page 2.
            mModel.getNewsList(loadMoreId, null, ++page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })//可能刷新控件的loading动画在执行 如果想保留刷新控件的loading动画 可以不加在这行代码
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> baseEntity) {
                            // A page with no blocks ends paging: hasNext becomes false and the
                            // view is told there is nothing more.
                            if (baseEntity.getData().getBlock() == null || baseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                                mRootView.hideLoading(hasNext);
                            } else {
                                LinkedList<NewsListEntity.BlockBean> block = baseEntity.getData().getBlock();
                                if (block.size() < 1) {
                                    hasNext = false;
                                    mRootView.hideLoading(hasNext);

                                    return;
                                }
                                // New rows are appended without clearing, and setData recomputes
                                // hasNext from this page alone.
                                handleType(block);
                                setData(block);
                                mAdapter.notifyDataSetChanged();
                                mRootView.hideLoading(hasNext);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Rolling page back means the next load-more asks for the same page
                            // again instead of skipping it.
                            page--;
                        }
                    });
        } else {
            mRootView.hideLoading();
        }

    }


    /**
     * The match key prefers a nonzero getType2020: type2020 1403 gives "BLOCK1403" whatever the
     * type is. Otherwise the key comes from the type, possibly with the prefix added by
     * handleType.
     */
    private void setData(LinkedList<NewsListEntity.BlockBean> block) {
        for (NewsListEntity.BlockBean blockBean : block) {
            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
            String str;
            if (blockBean.getType2020() != 0) {
                str = "BLOCK" + blockBean.getType2020();
            } else {
                str = "BLOCK" + blockBean.getType();
            }
            switch (str) {
                case "BLOCKnew32"://微矩阵
                    // The full-page threshold is 8. It counts blocks for new32, oldmatrix32 and
                    // 20, but items for 70, 74 and 1403: 8 items give true, 7 give false. Pages
                    // made only of other keys keep hasNext from before.
                    hasNext = block.size() >= 8;
                    mNewData.add(blockBean);
                    break;
                case "BLOCKoldmatrix32"://微矩阵
                    hasNext = block.size() >= 8;
                    // Each item becomes its own row instead of the block being one row.
                    mNewData.addAll(items);
                    break;
                case "BLOCKoldmatrix31"://微矩阵宫格
                    mNewData.add(blockBean);
                    break;
                case "BLOCK42"://问政
                    mNewData.add(blockBean);
                    break;
                case "BLOCK70"://旧微矩阵用了70
                    hasNext = items.size() >= 8;
                    mNewData.addAll(items);
                    break;
                case "BLOCK20"://新微矩阵用了20
                    hasNext = block.size() >= 8;
                    mNewData.add(blockBean);
                    break;
                case "BLOCK1305"://乡镇订阅推荐列表
                    mNewData.add(blockBean);
                    break;
                case "BLOCK74"://乡镇订阅列表
                    hasNext = items.size() >= 8;
                    mNewData.addAll(items);
                    break;
                case "BLOCK1403"://视频栏目
                    hasNext = items.size() >= 8;
                    for (NewsListEntity.BlockBean.ItemsBean item : items) {
                        // substring(5) strips "BLOCK", so every item gets display_type2020 1403
                        // and its parent block's id before it is added.
                        item.setDisplay_type2020(Integer.parseInt(str.substring(5)));
                        item.setBlockId(blockBean.getId());
                        mNewData.add(item);
                    }
                    break;
                // Any unlisted key adds the whole block as a single row.
                default:
                    mNewData.add(blockBean);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter, old list and injected helpers are released when the presenter is destroyed;
        // mNewData keeps its reference.
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // DiffCallBack compares the old and new row lists, and the computed changes are dispatched
        // to mAdapter.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diff.dispatchUpdatesTo(mAdapter);
    }
}
