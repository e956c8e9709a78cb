/*
 * Lazily loads a paged, type-filtered list of point detail records and shows them grouped by date.
 * setupFragmentComponent injects the type argument through ARouter and obtains the Retrofit
 * service. lazyLoadData fetches the current page, refresh resets PAGE to 1 and load more
 * increments it. Each non-empty response goes through handleData, which adds a date title row
 * before the first record of each new date. The MultiTypeAdapter has two row types registered,
 * date title beans and record beans, and these are the only classes handleData adds.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailTitleBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointDetailHolder;
import com.fenmevik.component.mine.mvp.point.holder.MyPointDetailTitleHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/PointDetailFragment")
public class PointDetailFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private DataService service;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;

    /**
     * Filled by ARouter.inject; null when the pager passes no type, as it does for its first page.
     */
    @Autowired(name = "type")
    String type;

    private int PAGE = 1;
    /**
     * Page size sent with every request. The response's currPage and totalPage decide when load
     * more stops.
     */
    int limit = 10;

    @Override
    public void lazyLoadData() {
        // Only this method and the retry button show the loading view; refresh and load more call
        // getData without it.
        statusView.showLoading();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_point_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // getData reads type, so the injection has to happen before any fetch.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initAdapter();
        statusView.setOnRetryClickListener(view -> {
            statusView.showLoading();
            getData();

        });
        setOnRefreshLoadMoreListener();
    }


    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Each data class is mapped to its own holder, so every row handleData adds has a
        // registered view type.
        adapter.registerViewType(UserPointDetailTitleBean.class, MyPointDetailTitleHolder.class);
        adapter.registerViewType(UserPointDetailBean.ListBean.class, MyPointDetailHolder.class);


    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 1500 ms PAGE goes back to 1 and the first page is requested. finishRefresh
                // runs without waiting for the response, and setNoMoreData(false) undoes an
                // earlier no-more-data state.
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
                // After 1000 ms the next page is requested, for example page 3 after page 2; PAGE
                // is not lowered again if the request fails.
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

        if (NetUtils.isConnected(getActivity())) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", PAGE);
            // type may be null, for the unfiltered list.
            map.put("type", type);
            map.put("limit", limit);
            service.queryMyPointsPageList(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<UserPointDetailBean>>() {
                @Override
                public void onSuccess(BaseEntity<UserPointDetailBean> data) {
                    // Content is shown first; it is replaced by the empty view only when page 1
                    // has no rows.
                    statusView.showContent();
                    // A response only counts as data if it succeeded and carries a non-empty list;
                    // anything else goes to the else branch.
                    if (data.isSuccess() && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {

                        UserPointDetailBean bean = data.getData();
                        List<UserPointDetailBean.ListBean> list = bean.getList();

                        handleData(list);
                        // When the page just loaded is the last one, for example currPage 3 of
                        // totalPage 3, the footer switches to no more data until a refresh clears
                        // that state.
                        if (data.getData().getCurrPage() == data.getData().getTotalPage()) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        UserPointDetailBean bean = data.getData();

                        // An empty later page leaves the existing rows on screen and does not end
                        // load more.
                        if (PAGE == 1)
                            statusView.showEmpty();
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    statusView.showError();

                }
            });
        } else {
            statusView.showError();
        }
    }

    private void handleData(List<UserPointDetailBean.ListBean> list) {

        // On page 1 all rows are removed first, so a refresh starts from an empty list.
        if (PAGE == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        // lastDate is the date of the last record already shown, so a page that continues the same
        // day gets no second title. It stays null when the list is empty or its last row is a
        // title.
        String lastDate = null;
        if (adapter.getData() != null && adapter.getData().size() > 0 && adapter.getData().get(adapter.getData().size() - 1) instanceof UserPointDetailBean.ListBean)
            lastDate = ((UserPointDetailBean.ListBean) adapter.getData().get(adapter.getData().size() - 1)).getCreatedOnlyDate();
        for (int i = 0; i < list.size(); i++) {
            UserPointDetailBean.ListBean listBean = list.get(i);
            // Example: if the last record shown is dated D and the new page starts on D, its first
            // record is appended without a title; if the page starts on E, a title E goes in
            // before it. Later records compare with the previous record on the same page, so dates
            // D, D, E give D, D, title E, E.
            if (i == 0 && TextUtils.equals(listBean.getCreatedOnlyDate(), lastDate)) {

                adapter.add(listBean);
            } else if (i == 0 && !TextUtils.equals(listBean.getCreatedOnlyDate(), lastDate)) {
                UserPointDetailTitleBean titleBean = new UserPointDetailTitleBean();
                titleBean.setCreatedOnlyDate(listBean.getCreatedOnlyDate());
                adapter.add(titleBean);
                adapter.add(listBean);

            } else {
                if (!TextUtils.equals(listBean.getCreatedOnlyDate(), list.get(i - 1).getCreatedOnlyDate())) {
                    UserPointDetailTitleBean titleBean = new UserPointDetailTitleBean();
                    titleBean.setCreatedOnlyDate(listBean.getCreatedOnlyDate());
                    adapter.add(titleBean);
                }
                adapter.add(listBean);
                adapter.notifyDataSetChanged();

            }


        }
    }

}
