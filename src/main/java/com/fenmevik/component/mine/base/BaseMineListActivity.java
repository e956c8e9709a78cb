/*
 * Base screen for paged network lists. A subclass supplies the title, the request for one page,
 * how one item fills two text views, and what a tap does. initData wires up the list, the
 * pull-to-refresh control and the status view, then calls reload, which requests page 1. Load-more
 * asks for the page after the last one that succeeded. Each response replaces the rows (page 1) or
 * appends to them, and a page shorter than PAGE_SIZE turns load-more off.
 */
package com.fenmevik.component.mine.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏、评论、活动、邀请：分页列表，下拉刷新，上拉加载下一页，每行两段文字
 */
public abstract class BaseMineListActivity<T> extends BaseActivity {
    /**
     * Rows in a full page: a response with fewer rows, such as 12 of 20, is taken as the last
     * page.
     */
    protected static final int PAGE_SIZE = 20;
    protected DataService service;
    /**
     * Optional text above the list; subclasses fill it in and show it.
     */
    protected TextView header;
    private LoadingLayout statusView;
    private SmartRefreshLayout refresh;
    /**
     * Shared with the adapter and changed in place, never replaced, so the adapter always sees the
     * current rows.
     */
    private final List<T> mData = new ArrayList<>();
    private BaseRecyclerAdapter<T> adapter;
    /**
     * Last page number that loaded successfully; load-more requests page + 1.
     */
    private int page = 1;

    protected abstract String title();

    /**
     * Returns the request for a 1-based page; null data counts as an empty last page.
     */
    protected abstract Observable<? extends BaseEntity<? extends List<T>>> load(int page);

    protected abstract void bind(T item, TextView name, TextView value);

    protected abstract void onItemClick(T item);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(title());
        header = findViewById(R.id.list_header);
        statusView = findViewById(R.id.status_view);
        refresh = findViewById(R.id.refresh);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<T>(mData, R.layout.mine_item_two_text) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new BaseViewHolder<T>(view) {
                    @Override
                    public void setData(T data, int position) {
                        bind(data, (TextView) getView(R.id.item_name), (TextView) getView(R.id.item_value));
                    }
                };
            }
        };
        // Positions index mData directly, so the adapter must show exactly this list.
        adapter.setOnItemClickListener(position -> onItemClick(mData.get(position)));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(layout -> reload());
        // Builds on the last successful page, so a failed load-more is retried with the same
        // number.
        refresh.setOnLoadMoreListener(layout -> request(page + 1));
        statusView.setOnRetryClickListener(v -> reload());
        reload();
    }

    /**
     * Shows the loading state and turns load-more back on before requesting page 1, which replaces
     * the current rows on success.
     */
    protected void reload() {
        statusView.showLoading();
        refresh.setNoMoreData(false);
        request(1);
    }

    /**
     * The parameter shadows the page field; the field is updated only after a successful response.
     */
    private void request(int page) {
        load(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<? extends List<T>>>() {
                    @Override
                    public void onSuccess(BaseEntity<? extends List<T>> entity) {
                        // Both spinners are stopped on every response, because this observer
                        // serves both refresh and load-more.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (!entity.isSuccess()) {
                            // A failed later page keeps the rows already on screen; only a failed
                            // first page shows the error view.
                            if (page == 1) {
                                statusView.showError();
                            }
                            return;
                        }
                        BaseMineListActivity.this.page = page;
                        if (page == 1) {
                            mData.clear();
                        }
                        List<T> list = entity.getData();
                        if (list != null) {
                            mData.addAll(list);
                        }
                        // Example: 20 rows keep load-more on; 7 rows, or null data, mark that
                        // there is no more data.
                        if (list == null || list.size() < PAGE_SIZE) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        adapter.notifyDataSetChanged();
                        // Only an empty first page can leave the list empty, because later pages
                        // only append.
                        if (mData.isEmpty()) {
                            statusView.showEmpty();
                        } else {
                            statusView.showContent();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page == 1) {
                            statusView.showError();
                        }
                    }
                });
    }
}
