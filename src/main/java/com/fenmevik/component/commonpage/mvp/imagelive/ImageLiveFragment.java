/*
 * Shows a live room's posts in a RecyclerView with pull to refresh and paging. setData() sets the
 * room id and page 1 from the room detail. Refresh asks load() for page 1 and load-more asks for
 * page + 1. load() calls the service on the io scheduler and applies the reply on the main thread.
 * posts is the list given to the adapter, and page is the last page actually loaded, so a failed
 * reply, or an empty one past page 1, leaves page unchanged.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文直播：主持人发布的文字与图片，新的在前；下拉刷新，上拉加载更早的
 */
@Route(path = "/common_page/common_page_image_live_fragment", name = "图文直播")
public class ImageLiveFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {
    @BindView(R2.id.image_live_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.image_live_list)
    RecyclerView recyclerView;
    @BindView(R2.id.image_live_empty)
    TextView emptyView;

    /**
     * The list handed to the adapter; every change to it is followed by showPosts().
     */
    private final List<LiveRoomDetailEntity.PostsBean> posts = new ArrayList<>();
    private BaseRecyclerAdapter<LiveRoomDetailEntity.PostsBean> adapter;
    private CommonPageService service;
    private String liveId;
    private int page = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_image_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseRecyclerAdapter<LiveRoomDetailEntity.PostsBean>(posts, R.layout.commonpage_item_image_live) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new ImageLivePostHolder(view);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        // showPosts() does nothing until the adapter exists, so this call shows any posts that
        // setData() added before the views were ready.
        showPosts();
    }

    /**
     * No request is made here; content arrives through setData().
     */
    @Override
    public void lazyLoadData() {
    }

    /**
     * 直播详情带来第一页内容
     */
    public void setData(LiveRoomDetailEntity entity) {
        // Replaces the room id used by later loads, the page counter and all posts. A null post
        // list leaves posts empty.
        liveId = entity.getId();
        page = 1;
        posts.clear();
        if (entity.getPosts() != null) {
            posts.addAll(entity.getPosts());
        }
        showPosts();
    }

    private void showPosts() {
        // The empty view is visible exactly when posts is empty.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void load(int page) {
        // Needs liveId from setData(). The parameter page hides the field of the same name, which
        // is why the field is written through ImageLiveFragment.this.
        service.liveDetailWithPage(liveId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LiveRoomDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LiveRoomDetailEntity> entity) {
                        refreshLayout.finishRefresh();
                        List<LiveRoomDetailEntity.PostsBean> more = entity.getData() == null ? null : entity.getData().getPosts();
                        if (more == null || more.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            // An empty reply to a refresh clears the list and shows the empty
                            // view. An empty page 3 keeps pages 1 and 2 on screen, and page stays
                            // 2.
                            if (page == 1) {
                                ImageLiveFragment.this.page = 1;
                                posts.clear();
                                showPosts();
                            }
                            return;
                        }
                        refreshLayout.finishLoadMore();
                        ImageLiveFragment.this.page = page;
                        // A refresh replaces the list, while later pages are appended after what
                        // is already shown.
                        if (page == 1) {
                            posts.clear();
                        }
                        posts.addAll(more);
                        showPosts();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // One observer serves both refresh and load-more, so both indicators are
                        // stopped; page and posts stay as they were.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public View getScrollableView() {
        // The list is the view handed to the header scroll container as this fragment's scrollable
        // content.
        return recyclerView;
    }
}
