/*
 * Shows a refreshable, pageable news list for one id and keeps the video player in step with it.
 * Dagger supplies the adapter and layout manager, ARouter fills id, name and type from the
 * arguments in onViewCreated, and initData wires the RecyclerView and the refresh, load-more and
 * retry hooks to the presenter. The first lazy load, pull-to-refresh, retry and a subscribe-update
 * event for type "137" all call requestDailyList(id). Scrolling to the end calls
 * requestLoadMoreList. The presenter reports back through the show and hide callbacks, which
 * switch the loading layout and stop the refresh or load-more animation.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 描    述：新闻资讯列表
 * ================================================
 */
@Route(path = "/news_two/news_list_fragment")
public class NewsListFragment extends BaseLazyLoadFragment<NewsListPresenter>
        implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    @BindView(R2.id.loading_view)
    LoadingLayout LoadingView;
    @BindView(R2.id.main_rv)
    RecyclerView recyclerView;
    @BindView(R2.id.main_rf)
    SmartRefreshLayout refreshLayout;
    /**
     * Supplied by the Dagger component built in setupFragmentComponent, and null until that
     * injection runs.
     */
    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    /**
     * Read by every first-page request. It stays null until ARouter injection in onViewCreated, so
     * a request made before that would send null.
     */
    @Autowired(name = "id")
    protected String id;
    @Autowired(name = "name")
    protected String name;
    /**
     * Used only in updateUserStatus, where it is compared with "137".
     */
    @Autowired(name = "type")
    protected String type;

    @Override
    public void lazyLoadData() {
        mPresenter.requestDailyList(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        //是否是固定的大小
        recyclerView.setHasFixedSize(true);
        //设置缓存的view数量
        recyclerView.setItemViewCacheSize(20);
        // A pull-to-refresh reloads the first page for id instead of continuing from the current
        // page.
        refreshLayout.setOnRefreshListener(refresh -> mPresenter.requestDailyList(id));

        refreshLayout.setOnLoadMoreListener(loadMore -> mPresenter.requestLoadMoreList());
        //用于加载页面的自定义
        LoadingView.setLoadingImage(R.drawable.loading_news_list);

        LoadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id));
        // 列表项移出窗口时，若其中的播放器正在播放当前视频且不是全屏，则释放播放
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Detached rows that have no player view return null here and are ignored.
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null && jzVideoPlayer.dataSourceObjects.length > 0
                        && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    // A fullscreen player is left alone, so its playback goes on after its row
                    // scrolls out of view.
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateUserStatus(Object o) {
        // Any event with this tag reloads the first page, but only when type is "137". The event
        // payload is ignored.
        if ("137".equals(type))
            mPresenter.requestDailyList(id);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();

    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showEmpty() {
        // An empty result also marks the list as having no more data, so load-more stays off until
        // resetNoMoreData is called.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and the load-more animation, whichever one is running.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean isLoadMore) {
        if (isLoadMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        // HeaderScrollHelper uses this RecyclerView as the scrolling container.
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video still playing when the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // true means the player handled the back press, for example by leaving fullscreen. false
        // lets the host handle it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
