/*
 * Shows a paged list of activity events in a RecyclerView with pull-to-refresh and load-more.
 * Every load goes through request, which asks DataService for page number page with 10 rows.
 * Refresh and reload reset page to 1 first, load-more raises it, and a failed load past page 1 is
 * rolled back. Page 1 replaces mData while later pages append to it, and a page with fewer than 10
 * rows ends load-more. Views are looked up in initData, so reload and request need initData to
 * have run.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.core.EventBusHub;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 活动列表：每页 10 条，点一条打开活动详情；报名后刷新
 */
@Route(path = "/activity/activity_list_fragment", name = "活动列表")
public class ActivityListFragment extends BaseLazyLoadFragment {
    /**
     * Backing list handed to mAdapter itself; it is changed in place, so the adapter must be
     * notified after each change.
     */
    private final List<ViewTypeItem> mData = new ArrayList<>();
    private NewsAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private DataService service;
    /**
     * Page to fetch next, starting at 1; it is changed before request runs and reverted when that
     * load fails.
     */
    private int page = 1;
    /**
     * Collects every request's subscription so onDestroyView can stop callbacks that would touch
     * destroyed views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but leaves the container usable, so requests made after
        // the view is recreated are still tracked.
        mDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_activity_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        loadingLayout = getView().findViewById(R.id.loadingLayout);
        // The adapter gets mData itself, which request changes in place rather than replacing.
        mAdapter = NewsAdapterUtil.getNewsAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> reload());
        // Pull-to-refresh starts over at page 1 without showing the loading view, so the current
        // rows stay visible until the reply arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            request();
        });
        // page is raised before the request and lowered again if the load fails; for example, 3
        // goes to 4 and back to 3.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            request();
        });
    }

    @Override
    public void lazyLoadData() {
        // The first visible load shows the loading view and fetches page 1.
        reload();
    }

    /**
     * 报名成功后回到第一页
     */
    @Subscriber(tag = EventBusHub.ACTIVITY_DETAIL_AND_LIST_SOMETHING, mode = ThreadMode.MAIN)
    public void onSignUp(Object id) {
        // The event can arrive before initData has run; loadingLayout is still null then, and
        // reload would throw.
        if (loadingLayout != null) {
            reload();
        }
    }

    private void reload() {
        page = 1;
        loadingLayout.showLoading();
        request();
    }

    private void request() {
        service.eventsList(page, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<BaseEntity<List<NewsListEntity.BlockBean.ItemsBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<NewsListEntity.BlockBean.ItemsBean>> entity) {
                        // Both finish calls run on every reply, because either gesture may have
                        // started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (!entity.isSuccess()) {
                            // Rolls back a failed load-more so the next attempt asks for the same
                            // page; page 1 is never lowered to 0.
                            if (page > 1) {
                                page--;
                            }
                            loadingLayout.showError();
                            return;
                        }
                        // A fresh first page replaces the rows; later pages append to them.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(entity.getData());
                        // A short page means there are no more rows: with per_page 10, a reply of
                        // 7 rows stops load-more.
                        if (entity.getData().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty view shows only when no rows exist at all, for example when
                        // page 1 returned nothing.
                        if (mData.isEmpty()) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        loadingLayout.showError();
                    }
                });
    }
}
