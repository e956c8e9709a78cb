/*
 * Shows tips in a staggered grid, loaded page by page. Dagger supplies the presenter, adapter,
 * layout manager and backing list. lazyLoadData, or a retry, refresh or load-more gesture, calls
 * requestData, which asks the presenter for page PAGE. The presenter's reply arrives through
 * loadTipListData or loadTipListError. PAGE and isLoadMore hold the shared paging state: refresh
 * and retry reset them to 1 and true, load-more advances PAGE, and a short page clears isLoadMore.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(name = "爆料列表", path = "/report/report_list_two_fragment")
public class FactListTwoFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {

    /**
     * The "two" qualifier selects which adapter binding the component provides.
     */
    @Inject
    @Named("two")
    BaseRecyclerAdapter mAdapter;
    @Inject
    StaggeredGridLayoutManager manager;
    @BindView(R.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The item-click handler reads tip ids from this list, and only loadTipListData changes its
     * contents.
     */
    @Inject
    List<Tip> mData;

    @BindView(R.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;

    @Override
    public void lazyLoadData() {
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        requestData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry restarts from the first page with paging enabled again, which shows the full-page
        // loading view.
        loadingLayout.setOnRetryClickListener(v -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });
        recyclerView.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            // Passing true marks a pull-to-refresh, so requestData skips the full-page loading
            // view and the refresh header stays visible.
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // PAGE advances even when no request follows, and the next refresh or retry resets it
            // to 1.
            PAGE++;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Position i is looked up in mData, so the adapter's item positions must match
                // mData's order.
                ARouter.getInstance().build("/common_page/two_report_list_activity").withInt("FactDetailActivityId", mData.get(i).getId()).navigation();
            }
        });


    }

    private int PAGE = 1;
    /**
     * loadTipListData clears this when a page has fewer than 10 items, and only a refresh or retry
     * sets it again.
     */
    private boolean isLoadMore = true;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished whichever one was running, and the content view replaces
        // any loading view.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void requestData(boolean b) {
        // Full-page loading only for a first page that isn't a pull-to-refresh
        if (PAGE == 1&&!b) {
            loadingLayout.showLoading();
        }
        mPresenter.tipList(PAGE);
    }

    @Override
    public void loadTipListData(List<Tip> tips) {
        // On page 1 the old items are removed first, so a refresh replaces the list instead of
        // appending to it. An empty or null first page shows the empty view and leaves isLoadMore
        // unchanged.
        if (PAGE == 1) {
            mData.clear();
            if (tips == null || tips.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // A page with fewer than 10 items is treated as the last one
        if (tips.size() < 10) {
            isLoadMore = false;
            if (tips.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(tips);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // The error view replaces the list whichever page failed, and PAGE keeps its current
        // value.
        loadingLayout.showError();
    }

    @OnClick({R.id.rb_send_fact, R.id.rb_my_fact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_send_fact:
                // Both buttons navigate by route path. rb_send_fact opens the same submit route as
                // the activity's toolbar menu.
                ARouter.getInstance().build("/report/report_submit_second_activity").navigation();
                break;
            case R.id.rb_my_fact:
                ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
