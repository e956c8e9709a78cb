/*
 * Shows a single-column list of special-page news for the id and type given in the route, loaded
 * lazily through SpecialPagePresenter. ARouter fills id, type and name in onViewCreated, and
 * initData sets up the list, pull-to-refresh, load-more and retry. lazyLoadData makes the first
 * request. The presenter answers through the NewsListContract.View callbacks, which move the
 * LoadingLayout between loading, content and error and stop the refresh and load-more animations.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path; id, type and name arrive as extras of the route.
 */
@Route(path = "/news_two/news_town_index_fragment",name = "乡镇页面")
public class TownIndexFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View{

    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;

    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * Null until ARouter.inject runs in onViewCreated; id and type are sent with every full
     * request.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "name")
    String name;

    /**
     * Shows the loading state, then asks the presenter for the list of id and type.
     */
    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_index_town;
    }

    /**
     * An empty result ends both animations and then shows the error view. The no-more-data mark is
     * left as it was, so load-more can still be triggered.
     */
    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showError();
    }

    /**
     * Copies the route extras into id, type and name once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //注入依赖
        ARouter.getInstance().inject(this);
    }

    /**
     * Builds the Dagger component with this fragment as the view; this fills mPresenter and
     * mAdapter before the other methods use them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //乡镇页面
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // A LinearLayoutManager with no extra settings gives one vertical column.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Refresh repeats the full request for id and type. Load-more passes nothing and relies on
        // the presenter's state from the last full request.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id,type);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestLoadMoreList();
        });
        loadingView.setLoadingImage(R.drawable.loading_news_list);
        // Retry shows the loading state again before it repeats the full request.
        loadingView.setOnRetryClickListener(view12 -> {
            loadingView.showLoading();
            mPresenter.requestDailyList(id,type);
        });
    }

    /**
     * Shows the content and stops both the refresh and the load-more animations, whichever of them
     * is running.
     */
    @Override
    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data mark so paging works again; false blocks further
        // load-more.
        if (hasMore) {
            refreshLayout.resetNoMoreData();//Description:重置没有更多数据的状态
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();//Description: 完成加载并标记没有更多数据
        }
    }

    @Override
    public void showError() {
        // Ends both animations and then shows the error view; the no-more-data mark is left
        // unchanged.
        hideLoading();
        loadingView.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
