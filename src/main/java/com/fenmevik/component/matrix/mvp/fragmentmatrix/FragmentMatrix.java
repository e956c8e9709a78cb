/*
 * Lazily loaded fragment that shows a four-column grid of sub-categories fetched with
 * DataService.town. initData injects route extras and wires up the grid, adapter, item clicks,
 * pull-to-refresh and error retry. Each of these, like lazyLoadData, calls requestData. A
 * successful response reaches setData, which rebuilds the adapter from type-42 blocks. requestData
 * depends on service, which setupFragmentComponent assigns.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.holder.TownsSubscribeHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/matrix/fragment_matrix")
public class FragmentMatrix extends BaseLazyLoadFragment {
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.loadingLayout)
    LoadingLayout statusView;

    private MultiTypeAdapter adapter;

    DataService service;

    /**
     * Filled from the route extras by ARouter.inject in initData.
     */
    @Autowired(name = "id")
    String id;

    /**
     * Only a request made while this flag is true shows the full loading view. Later
     * pull-to-refresh requests rely on the refresh indicator.
     */
    private boolean isFirstLoad = true;


    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service is taken from the app component of the hosting activity rather than from the
        // appComponent argument.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads the id field.
        ARouter.getInstance().inject(this);

        // Each sub-category fills one cell, so ten items make two full rows and a third row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Only sub-category items navigate. Their id and name travel to the detail route as id and
        // title.
        adapter.setOnItemClickListener((position, data) -> {
            if (data instanceof TownsDataBean.BlockBean.SubCategoryBean) {
                TownsDataBean.BlockBean.SubCategoryBean bean = (TownsDataBean.BlockBean.SubCategoryBean) data;
                ARouter.getInstance()
                        .build("/matrix/detail_matrix")
                        .withString("id", bean.getId())
                        .withString("title", bean.getName())
                        .navigation();
            }
        });

        setOnRefreshLoadMoreListener();

        statusView.setOnRetryClickListener(view -> requestData());

    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    void requestData() {
        if (isFirstLoad){
            statusView.showLoading();
        }

        // When offline, no request is sent and isFirstLoad stays true, so the next attempt shows
        // the loading view again.
        if (NetUtils.isConnected(Utils.getApp())) {

            // The request runs on the IO scheduler and results arrive on the main thread, so the
            // callbacks can touch views.
            service.town("12826").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> dataBeanBaseEntity) {
                            // The refresh indicator is stopped on every outcome, so a pull never
                            // keeps spinning.
                            refresh.finishRefresh();
                            // Only a successful response replaces the list. Any other response
                            // shows the error view.
                            if (dataBeanBaseEntity.isSuccess()) {
                                setData(dataBeanBaseEntity.getData());
                            } else {
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            refresh.finishRefresh();
                            statusView.showError();
                        }
                    });

            // The flag is cleared as soon as the request is sent, before any response arrives.
            isFirstLoad = false;
        } else {
            refresh.finishRefresh();
            statusView.showError();
        }

    }


    public void setData(TownsDataBean bean) {

        // Clearing first makes a refresh replace the list instead of appending to it. An empty
        // response still leaves the grid cleared.
        adapter.clear();
        adapter.notifyDataSetChanged();

        LinkedList<TownsDataBean.BlockBean> block = bean.getBlock();

        if (block == null || block.size() == 0){
            statusView.showEmpty();
            return;
        }



        // The holder mapping is registered on each call, before any item is added.
        adapter.registerViewType(TownsDataBean.BlockBean.SubCategoryBean.class, TownsSubscribeHolder.class);

        // categoryLevel is the 1-based position of the block the item came from
        int i = 1;
        for (TownsDataBean.BlockBean blockBean : block) {
            // Blocks of any other type add no items, but they still advance i.
            if (blockBean.getType() == 42) {
                List<TownsDataBean.BlockBean.SubCategoryBean> sub_category = blockBean.getSub_category();
                for (int j = 0,size=sub_category.size(); j < size; j++) {
                    sub_category.get(j).setCategoryLevel(i);
                    adapter.add(sub_category.get(j));
                }
                // The adapter is notified after each type-42 block it fills.
                adapter.notifyDataSetChanged();
            }

            // For blocks of types [10, 42], i is 2 when the second block is read, so its items get
            // categoryLevel 2.
            i++;
        }
        // Content is shown even when no block was type 42, which leaves the grid empty.
        statusView.showContent();
    }


}
