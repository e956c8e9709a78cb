/*
 * Drives the news list screen: it fetches a column's first page, flattens its blocks into the row
 * list mNewData, diffs that against a snapshot of the adapter's rows, and then pages one block
 * further on demand. Type 52 blocks are filled by their own requests, which insert rows into the
 * already built list when they arrive, so a refresh bumps a generation counter to drop replies
 * that belong to an older list. Paging state (page, lastDataId, loadMoreId, hasNext) is reset by
 * requestDailyList and advanced by requestLoadMoreList, so the first must succeed before the
 * second fetches anything.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.event.NewsListShareEvent;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Rows being built for the list; a refresh rebuilds it, while load more and type 52 replies
     * add to it in place.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    /**
     * Replaced on every refresh by a copy of the adapter's rows taken before the rebuild, and used
     * as the old side of the diff.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;

    /**
     * Paging cursor: whether another page exists, the page number sent, and the id of the last row
     * received, which is sent as last_data_id.
     */
    private boolean hasNext = false;
    private int page = 1;
    private String lastDataId = null;
    private int recommendPos = -1;
    private int govAffairPos = -1;
    private int livePos = -1;
    /**
     * Counts rebuilds of mNewData, numbers the type 52 requests of the current rebuild in block
     * order, and records the type 52 rows already inserted since the last rebuild as
     * {request number, size}.
     */
    private int listGeneration = 0;
    private int govAffairRequests = 0;
    private final List<int[]> govAffairInserts = new ArrayList<>();

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Id of the pageable block whose further pages load more requests; it comes from the last
     * pageable block seen in the refresh.
     */
    private String loadMoreId;

    /**
     * Resets the cursor before the request, so a stale lastDataId or loadMoreId never leaks into a
     * new first page; id here is the column, while paging later uses a block id.
     */
    public void requestDailyList(String id) {
        page = 1;
        lastDataId = null;
        hasNext = false;
        loadMoreId = null;


        mModel.getNewsList(id, lastDataId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        postShareData(entity, id);
                        LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        // Snapshot taken before mNewData is cleared, so the diff compares the rows
                        // on screen with the rebuilt ones.
                        mOldData = new ArrayList<>(mAdapter.getData());

                        // A missing or empty block list leaves the current rows and cursor
                        // untouched and shows the empty view.
                        if (block != null && !block.isEmpty()) {
                            mNewData.clear();
                            listGeneration++;
                            govAffairRequests = 0;
                            govAffairInserts.clear();
                            for (int i = 0; i < block.size(); i++) {
                                // Types 1402 (read from getType2020), 72, and 32 inside
                                // NewsListActivity expand into their items and set the paging
                                // cursor, and each later one overwrites it. Example: blocks [72
                                // with 5 items, 1402 with 3 items] leave loadMoreId as the 1402
                                // block's id and lastDataId as its third item's id.
                                if (("BLOCK" + block.get(i).getType2020()).equals("BLOCK1402")) {
                                    recommendPos = mNewData.size();
                                    // The 1402 block's own header row is added only when it is not
                                    // the first row and its title_app_display flag is 1.
                                    if (recommendPos != 0 && block.get(i).getTitle_app_display() == 1) {
                                        mNewData.add(block.get(i));
                                    }
                                    NewsListEntity.BlockBean blockBean = block.get(i);
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                        // Each item is tagged with its block's id and then added
                                        // as its own row.
                                        itemsBean.setBlockId(block.get(i).getId());
                                        mNewData.add(itemsBean);
                                    }
                                    // A pageable block with at least one item turns load more on;
                                    // one with no items turns it off.
                                    hasNext = blockBean.getItems().size() >= 1;
                                    loadMoreId = blockBean.getId();
                                    lastDataId = blockBean.getItems() != null && blockBean.getItems().size() > 0 ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK72")) {
                                    recommendPos = mNewData.size();
                                    NewsListEntity.BlockBean blockBean = block.get(i);
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                        itemsBean.setBlockId(block.get(i).getId());
                                        mNewData.add(itemsBean);
                                    }
                                    hasNext = blockBean.getItems().size() >= 1;
                                    loadMoreId = blockBean.getId();
                                    lastDataId = blockBean.getItems() != null && blockBean.getItems().size() > 0 ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;

                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK52")) {
                                    // A type 52 block is filled by a separate request that inserts
                                    // at the block's place among the rows when it returns. It also
                                    // turns load more off unless a later pageable block turns it
                                    // back on.
                                    hasNext = false;
                                    // The insert position is the row count at this moment, i.e.
                                    // where this block's rows belong among the rows built so far.
                                    String displayType = "" + block.get(i).getType();
                                    requestGovAffairList(displayType, block.get(i).getSetting(), mNewData.size());
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK32")) {
                                    // Inside NewsListActivity a type 32 block becomes a header
                                    // plus its items and is pageable; elsewhere it is retyped to
                                    // new32 and kept as one row.
                                    if (mRootView.getActivity() instanceof NewsListActivity) {
                                        recommendPos = mNewData.size();
                                        mNewData.add(block.get(i));
                                        NewsListEntity.BlockBean blockBean = block.get(i);
                                        for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                            itemsBean.setBlockId(block.get(i).getId());
                                            mNewData.add(itemsBean);
                                        }
                                        hasNext = blockBean.getItems().size() >= 1;
                                        loadMoreId = blockBean.getId();
                                        lastDataId = blockBean.getItems() != null && blockBean.getItems().size() > 0 ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                                    } else {
                                        block.get(i).setType("new32");
                                        mNewData.add(block.get(i));
                                    }
                                } else {

                                    // Any other block type is kept as a single row.
                                    mNewData.add(block.get(i));
                                }
                            }

                            refreshRecyclerView();
                            mRootView.hideLoading();
                            // hasNext tells the view whether to keep offering load more.
                            mRootView.hideLoading(hasNext);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the previous rows stay and the error view is shown.
                        mRootView.showError();
                    }
                });

    }

    /**
     * Posts a share event for the column, holding the response's share url and permission and, as
     * content, the intro of the block whose id matches the response's own id. Any exception, such
     * as from a null data object, is printed and no event is posted.
     */
    private void postShareData(BaseEntity<NewsListEntity> entity, String id) {
        try {
            NewsListShareEvent shareEvent = new NewsListShareEvent();
            shareEvent.setShareUrl(entity.getData().getShare_url());
            shareEvent.setShareAllow(entity.getData().getShare_allow());
            shareEvent.setId(id);

            if (entity.getData() != null && !entity.getData().getBlock().isEmpty()) {
                for (NewsListEntity.BlockBean blockBean : entity.getData().getBlock()) {
                    // The response id is turned into a string to compare with block ids; the first
                    // match wins.
                    if (TextUtils.equals(blockBean.getId(), "" + entity.getData().getId())) {
                        shareEvent.setContent(blockBean.getIntro());
                        break;
                    }
                }
            }

            EventBus.getDefault().post(shareEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no next page it only clears the loading state.
     */
    public void requestLoadMoreList() {
        if (!hasNext) {
            mRootView.hideLoading();
            return;
        }
        // Page is pre-incremented here and decremented in onError, so a failed page is asked for
        // again on the next call.
        mModel.getNewsList(loadMoreId, lastDataId, ++page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        if (entity.getData().getBlock() == null || entity.getData().getBlock().isEmpty()) {
                            hasNext = false;
                        } else {
                            // Only the first block of the reply is read; its items are appended as
                            // new rows at the end.
                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = entity.getData().getBlock().getFirst().getItems();
                            String blockId = "BLOCK" + entity.getData().getBlock().getFirst().getType2020();
                            if (items.size() > 0) {
                                if (blockId.equals("BLOCK1402")) {
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
                                        itemsBean.setBlockId(entity.getData().getBlock().getFirst().getId());

                                    }
                                } else if (("BLOCK" + entity.getData().getBlock().getFirst().getType()).equals("BLOCK25")) {
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
                                        itemsBean.setDisplay_type("666");
                                    }
                                }
                                lastDataId = items.size() > 0 ? items.getLast().getId() : null;
                                mNewData.addAll(items);
                                // Appended rows are not diffed; the adapter is told that its whole
                                // data changed.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                hasNext = false;
                            }
                        }
                        mRootView.hideLoading(hasNext);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        page--;
                    }
                });
    }

    /**
     * Fetches rows for one type 52 block from the url in its setting and inserts them at
     * insertPos, a row index in the list as it was built when the request was made. Only non-empty
     * params are sent as form fields.
     */
    public void requestGovAffairList(String displayType, NewsListEntity.BlockBean.SettingBean setting, int insertPos) {
        NewsListEntity.BlockBean.SettingBean.ParamsBean params = setting.getParams();
        Map<String, String> map = new HashMap<>();

        if (StringUtils.isNotEmpty(params.getId())) {
            map.put("id", params.getId());
        }
        if (StringUtils.isNotEmpty(params.getService_cid())) {
            map.put("service_cid", params.getService_cid());
        }
        if (StringUtils.isNotEmpty(params.getRegion())) {
            map.put("region", params.getRegion());
        }
        if (StringUtils.isNotEmpty(params.getAttribute())) {
            map.put("attribute", params.getAttribute());
        }
        if (StringUtils.isNotEmpty(params.getIs_grade())) {
            map.put("is_grade", params.getIs_grade());
        }

        // generation ties the reply to the refresh that asked for it; order is this request's rank
        // among that refresh's type 52 blocks.
        final int generation = listGeneration;
        final int order = govAffairRequests++;
        mModel.govAffairList(setting.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> entity) {
                        List<GovAffairListBean.CategoryInfoBean> categoryinfo = entity.getData().getCategoryinfo();
                        for (GovAffairListBean.CategoryInfoBean datum : categoryinfo) {
                            // Each row takes the block's type as its display type.
                            datum.setDisplayType(displayType);
                        }
                        // A reply for an older refresh is dropped, since its insertPos points into
                        // rows that no longer exist.
                        if (generation != listGeneration) {
                            return;
                        }
                        int pos = insertPos;
                        // Rows of an earlier type 52 block come before these, whichever
                        // response arrived first.
                        for (int[] done : govAffairInserts) {
                            // Example: A (order 0, insertPos 3) and B (order 1, insertPos 5). If
                            // B's 2 rows arrive first they go to 5, and A's 4 rows then go to 3
                            // because B's order is higher. If A arrives first, B goes to 5 + 4 =
                            // 9.
                            if (done[0] < order) {
                                pos += done[1];
                            }
                        }
                        // Inserting shifts every later row. This arrives after the
                        // refresh diff, so the whole list is redrawn.
                        mNewData.addAll(pos, categoryinfo);
                        govAffairInserts.add(new int[]{order, categoryinfo.size()});
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references held by this fragment-scoped presenter once the base
        // class has been destroyed.
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private void refreshRecyclerView() {
        // DiffCallBack compares the snapshot with the rebuilt rows and only the changes are
        // dispatched, so mOldData must hold the adapter's rows from before the rebuild.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
    }
}
