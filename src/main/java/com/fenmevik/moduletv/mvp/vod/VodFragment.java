/*
 * Shows a two-column grid of items with pull-to-refresh and a loading layout that switches between
 * loading, content, empty and error states. lazyLoadData and the refresh and retry handlers each
 * call the presenter's vod request. loadVod appends results to the injected mData and notifies the
 * adapter. hideLoading ends the refresh and shows content, and loadVodError shows the error view.
 * Tapping an item opens a detail screen only when its app_style is 0.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/tv/tv_vod_fragment")
public class VodFragment extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<VodBean> mData;

    @Override
    public void lazyLoadData() {
        loadingLayout.showLoading();
        mPresenter.vod();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mAdapter and mData, which initData and the callbacks use, so it must run
        // before them.
        DaggerVodComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing before the new request keeps loadVod's append from duplicating the earlier
            // items.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.vod();
        });
        // The load-more handler is empty, so only refresh and retry fetch data again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);

        loadingLayout.setOnRetryClickListener(view -> {
            mPresenter.vod();
        });

        mAdapter.setOnItemClickListener(position -> {
            // Items with any other app_style ignore the tap; the item's id and name go into the id
            // and title extras.
            if(mData.get(position).getApp_style() == 0){
                ARouter.getInstance().build("/tv/tv_detail_vod_activity")
                        .withInt("id", mData.get(position).getId())
                        .withString("title", mData.get(position).getName())
                        .navigation();
            }

        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadVod(LinkedList<VodBean> data) {
        // An empty result shows the empty view and leaves mData unchanged.
        if(data.size() == 0){
            loadingLayout.showEmpty();
            return;
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        loadingLayout.showContent();
    }

    @Override
    public void loadVodError() {
        loadingLayout.showError();
    }
}
