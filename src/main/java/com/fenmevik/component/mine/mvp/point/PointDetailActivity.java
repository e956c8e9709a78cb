/*
 * Shows a paged list of the user's point history records in a RecyclerView. setupActivityComponent
 * obtains the Retrofit DataService; initData wires up the adapter, the retry button and the
 * refresh and load-more listeners, then fetches the current page. Each fetch sends the shared PAGE
 * counter to queryMyPointsRuleByDateList on an IO thread and handles the result on the main
 * thread. Page 1 replaces the list and later pages append to it, while the LoadingLayout switches
 * between the loading, content and error states.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.holder.MyPointHistoryHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

@Route(path = "/mine/PointDetailActivity")
public class PointDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<UserPointHistory, MyPointHistoryHolder> adapter;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private DataService service;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;
    /**
     * Page number that getData sends. It starts at 1; refresh resets it and load more increments
     * it before calling getData, so it must be set before each fetch.
     */
    private int PAGE = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit interface from the app component's repository manager; getData calls
        // through this field.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        initAdapter();
        // Retry reloads whatever page PAGE currently holds, not necessarily page 1.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        setOnRefreshLoadMoreListener();
        getData();
    }

    void initAdapter() {
        // The layout manager is set before the adapter is attached to the same RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointHistoryHolder.class).attach
                (recyclerView);
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 1500 ms delay comes before the request. finishRefresh then runs as soon as
                // getData has started, not when the response arrives, and setNoMoreData(false)
                // lets load more work again after a refresh.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PAGE = 1;
                        getData();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout
                                           refreshLayout) {
                // After a 1000 ms delay the page advances, for example from 2 to 3, and the
                // request for the new page is sent. The footer is finished right away, and PAGE is
                // not lowered again if the request fails.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        PAGE = PAGE + 1;
                        getData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    void getData() {

        // When there is no connection, no request is made and the error view offers retry.
        if (NetUtils.isConnected(this)) {
            statusView.showLoading();
            Map<String, Object> map = new HashMap<>();
            // Only the page number is sent; this endpoint gets no type or limit.
            map.put("page", PAGE);
            service.queryMyPointsRuleByDateList(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                    BaseObserver<BaseEntity<LinkedList<UserPointHistory>>>() {

                        @Override
                        public void onSuccess(BaseEntity<LinkedList<UserPointHistory>> data) {
                            // When isSuccess is false, the list is kept and the error view is
                            // shown.
                            if (data.isSuccess()) {
                                // On page 1 the old rows are removed first, so a refresh replaces
                                // the list instead of duplicating it; later pages are appended
                                // after the existing rows.
                                if (PAGE == 1) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                LinkedList<UserPointHistory> list = data.getData();

                                // An empty list still shows the content view. Nothing in this
                                // handler marks the end of the data, so load more keeps raising
                                // PAGE.
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                                statusView.showContent();
                            } else {
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A network or parsing failure shows the error view; the adapter's
                            // data is not touched.
                            statusView.showError();
                        }
                    });
        } else {
            statusView.showError();
        }
    }
}
