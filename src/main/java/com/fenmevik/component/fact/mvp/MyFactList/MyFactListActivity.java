/*
 * Shows the current user's tips as a paged list with pull-to-refresh and load-more. PAGE and
 * isLoadMore are shared state: retry, refresh and the submit event each set PAGE to 1 and
 * isLoadMore to true before requestData asks the presenter for that page. The presenter answers
 * through loadUserTipData, which replaces mData on page 1 and appends otherwise, or through
 * loadUserTipError. hideLoading ends whichever indicator is running. Tapping a row opens the
 * detail route with the tip's id, and the report button opens a separate route.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.di.DaggerMyFactListComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 我的爆料列表
 */
@Route(path = "/report/report_my_list_activity")
public class MyFactListActivity extends BaseActivity<MyFactListPresenter> implements MyFactListContract.View {

    @BindView(R2.id.fact_activty_my_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_activty_my_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_activty_my_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;
    @BindView(R2.id.report)
    AppCompatTextView report;
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<Tip> mData;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Autowired(name = "title")
    String title;
    /**
     * Page number sent to the presenter, counting from 1.
     */
    private int PAGE = 1;
    /**
     * Cleared once a page returns fewer than 10 items; after that, load-more stops sending
     * requests.
     */
    private boolean isLoadMore = true;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs here, before initData, so the title extra is already filled when
        // initData reads it.
        ARouter.getInstance().inject(this);
        DaggerMyFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_myfactlist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleTextView.setText("我的爆料");
        titleTextView.setPadding(0, 0,
                (int) ViewUtil.dip2px(this, 30), 0);
        // A non-empty routed title replaces the default heading set just above.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }


        report.setText("反映问题");

        menuRelativeLayout.setVisibility(View.GONE);

        // The first load passes false, so requestData shows the full-screen loading view.
        requestData(false);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });

        recyclerView.setLayoutManager(linearLayoutManager);
        // A pull-to-refresh passes true, so the loading overlay is not drawn over the refresh
        // header.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });
        // The next page is requested only while isLoadMore holds; otherwise a toast is shown and
        // the footer is marked as having no more data.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            PAGE++;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        recyclerView.setAdapter(mAdapter);

        // Looks up the tapped row in mData by position and passes its id under the key
        // FactDetailActivityId.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 进入我的爆料详情
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", mData.get(position).getId())
                        .navigation();
            }
        });
    }

    public void requestData(boolean isRefrush) {
        // Only a first-page load that is not a refresh shows the loading view; later pages rely on
        // the refresh layout's own indicators.
        if (PAGE == 1 && !isRefrush) {
            loadingLayout.showLoading();
        }
        mPresenter.getUserTips(PAGE);
    }

    @Override
    public void loadUserTipData(List<Tip> data) {
        // Page 1 replaces the list. A null or empty first page shows the empty state and returns
        // before anything is appended.
        if (PAGE == 1) {
            mData.clear();
            if (data == null || data.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // A short page, e.g. 7 items, means the last page was reached, so isLoadMore is cleared
        // and the next load-more shows the no-more toast instead of requesting.
        if (data.size() < 10) {
            // 少于10表示没有更多数据了
            isLoadMore = false;
            // 如果是空的表示没有更多数据了
            if (data.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        loadingLayout.showContent();
    }

    @Override
    public void loadUserTipError() {
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Finishes both refresh and load-more, since either one may have started the request.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R2.id.report)
    public void onViewClicked(View view) {
        // Acts only when the click came from the report view.
        if (view.getId() == R.id.report) {
            // 跳转到反映问题页面
            ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        }
    }

    /**
     * Runs for events tagged "event_submit_status" and reloads from page 1 in refresh mode.
     */
    @Subscriber(tag = "event_submit_status")
    public void syncSubmitData(Object tag) {
        PAGE = 1;
        isLoadMore = true;
        requestData(true);
    }
}
