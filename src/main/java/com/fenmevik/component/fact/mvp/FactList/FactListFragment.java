/*
 * Shows the paged public tip list with pull-to-refresh and load-more, and opens a tip's detail
 * page when a row is tapped. Dagger injects the adapter, the shared mData list and the layout
 * manager. requestData asks the presenter for page PAGE, and the presenter answers through
 * loadTipListData or loadTipListError. loadTipListData fills mData in place, so the adapter must
 * hold the same injected list. The buttons at the top route to the submit screen and to the user's
 * own tips.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/report/report_list_fragment", name = "爆料列表")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {
    /**
     * The page number to request next. It starts at 1, and both retry and refresh reset it to 1.
     * Page 1 replaces mData, while any later page appends to it.
     */
    private int PAGE = 1;
    @Inject
    @Named("one")
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<Tip> mData;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @BindView(R.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Becomes false once a page comes back with fewer than 10 items. After that, load-more shows a
     * "no more data" toast instead of sending a request, until refresh or retry sets it back to
     * true.
     */
    private boolean isLoadMore = true;

    @Override
    public void setData(@Nullable Object data) {
    }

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
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts over from page 1. Passing false means the full loading view is shown
                // rather than the refresh header.
                PAGE = 1;
                isLoadMore = true;
                requestData(false);
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // PAGE is increased before isLoadMore is checked, so it also goes up when no request
            // is sent.
            PAGE++;
            if(isLoadMore){
                requestData(false);
            } else{
                ToastUtils.showShort("没有更多数据");
                FactListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks up the tapped row by position in mData and passes that Tip's id under the
                // key FactDetailActivityId.
                ARouter.getInstance().build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId",mData.get(position).getId())
                        .navigation();
            }
        });
    }

    public void requestData(boolean isRefresh) {
        // The full-screen loading view is shown only for a first page that is not a
        // pull-to-refresh. Refresh shows its own header, and later pages use the load-more footer.
        if (PAGE == 1 && !isRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.tipList(PAGE);
    }

    @Override
    public void loadTipListData(List<Tip> list) {
        // Page 1 replaces the list. An empty first page notifies the adapter, shows the empty
        // state and returns.
        if (PAGE == 1) {
            mData.clear();

            if (list == null || list.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // For example, a page of 7 items is added but sets isLoadMore to false, so the next
        // load-more only shows the toast. A later page of 0 items shows the toast and marks the
        // footer finished at once.
        if(list.size()<10){
            isLoadMore = false;
            if(list.size() == 0){
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadTipListError() {
        loadingLayout.showError();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops both the refresh header and the load-more footer and shows the content view, so one
     * call ends either kind of request.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
    @OnClick({R.id.rb_send_fact, R.id.rb_my_fact})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_send_fact) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        } else if (id == R.id.rb_my_fact) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        }
    }
}
