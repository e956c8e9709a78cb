/*
 * Shows a player above a pull-to-refresh list of videos for the routed id. lazyLoadData calls
 * requestData, which asks the presenter for page Page; loadIndexData flattens the returned blocks
 * into mData. On the first load it marks the first item as playing and requests its detail. The
 * presenter answers in loadVodDetail, which resolves the video URL and starts the player; list
 * clicks take the same path. Page and LoadMoreID are shared by refresh, retry and load-more.
 * Visibility changes pause or restart playback, and onPause and onDestroy release the players.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vodDetail.di.DaggerVodDetailComponent;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/tv/tv_detail_vod_fragment", name = "点播详情")
public class VodDetailFragment extends BaseLazyLoadFragment<VodDetailPresenter> implements VodDetailContract.View {

    @Inject
    BaseRecyclerAdapter mAdaper;
    @Inject
    List<VodDetailBean> mData;
    @Inject
    ShareUtils mShareUtils;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.videoPlayer)
    CommonVideoView videoPlayer;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Arrives as a string (the activity sends "" + id) and is parsed in requestData; a non-numeric
     * value makes Integer.valueOf throw NumberFormatException.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String title;
    /**
     * May stay null, so loadVodDetail checks it before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Starts at 1; refresh and retry reset it to 1, and load-more increments it before each
     * request.
     */
    private int Page = 1;
    /**
     * Set only while it is 0, i.e. from the first non-empty response after a reset, to the id of
     * the last block; later pages leave it alone.
     */
    private int LoadMoreID; // 上拉加载最后一条id
    /**
     * Cleared at the end of the first loadIndexData call even when that list is empty, so
     * auto-play of the first item is tried only once.
     */
    private boolean isFirstPlay = true; //判断是否第一次播放

    /**
     * Last detail with has_video > 0; setUserVisibleHint uses it to restart playback and share()
     * uses it to share.
     */
    NewDetail mDetail;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills the presenter, adapter, list and share helper, and ARouter then
        // fills the @Autowired fields, including the id that requestData parses.
        DaggerVodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        super.setData(data);
    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        videoPlayer.setLive(false);
        videoPlayer.setOnPreparedListennerListenner(new CommonVideoView.OnPreparedListenner() {
            @Override
            public void preparedListenner() {
                // When a video becomes prepared while this fragment is not visible to the user,
                // all videos are released so nothing plays off screen.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (!getUserVisibleHint()) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdaper);

        setOnRefreshLoadMoreListener();
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 1000 ms delay comes before the reload. finishRefresh runs right after
                // requestData only starts the async request, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        LoadMoreID = 0;
                        requestData();
                        refreshLayout.finishRefresh();
                        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so the presenter receives the next page
                        // number (1 becomes 2).
                        ++Page;
                        requestData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as pull-to-refresh, but without the delay and with the loading view
                // shown.
                Page = 1;
                LoadMoreID = 0;
                loadingLayout.showLoading();
                requestData();
            }
        });

        //点击事件
        mAdaper
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Marks only the clicked item as playing and clears all others. Example:
                        // with item 1 playing, a click on 1 returns at i = 1 with nothing
                        // reloaded; a click on 2 clears 0 and 1 and marks 2.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).isPlaying() && i == position)
                                return; //去除重复点击
                            if (i == position) {
                                mData.get(i).setPlaying(true);
                            } else {
                                mData.get(i).setPlaying(false);
                            }
                        }
                        // The detail response arrives in loadVodDetail, which switches the player
                        // to this item's video.
                        getVodDetail(mData.get(position).getId());
                        mAdaper.notifyDataSetChanged();
                    }
                }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<VodDetailBean, VodDetailHolder>() {
            @Override
            public void onBind(int position, VodDetailBean item, VodDetailHolder holder) {
                // Set on every bind, so a recycled holder always shares the item it currently
                // shows.
                holder.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shares the item's page URL, intro, cover and title under the VodShare
                        // behavior.
                        mShareUtils.doShare(PointBehavior.VodShare, item.getId() + "", item.getWap_url(), item.getIntro(), item.getIntro(), item.getCover(), item.getTitle());
                    }
                });
            }
        });
    }

    private void requestData() {
        mPresenter.getIndexData(Integer.valueOf(id), Page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod_detail;
    }

    @Override
    public FragmentManager getVodDetailFragmentManager() {
        // Child manager, for fragments nested inside this one.
        return getChildFragmentManager();
    }

    //加载详情内容
    @Override
    public void loadVodDetail(NewDetail detailBean) {
        // A detail without video is ignored entirely: mDetail keeps the previous one and the
        // player keeps playing.
        if (detailBean.getHas_video() > 0) {
            this.mDetail = detailBean;
            List<NewDetail.VideosBean> videolist = detailBean.getVideos();
            // mDetail is already set at this point, so a detail that has no videos still replaces
            // the previous one.
            if (detailBean.getVideos() == null || detailBean.getVideos().size() == 0) {
                return; // 没获取到视频地址
            }
            NewDetail.VideosBean videosBean = videolist.get(0);
            // A path containing "http" is used as is; any other path is appended to the video CDN
            // prefix. Example: prefix "C" and path "v/1.mp4" give "Cv/1.mp4".
            String path = videosBean.getPath().contains("http") ? videosBean.getPath() : detailBean.getVideo_cdn() + videosBean.getPath();
            startPlay(detailBean.getTitle(), path, false);

            if (pointService != null) {
                // Tracked only after playback has started, once per loaded detail.
                pointService.track(PointBehavior.WatchVideo, detailBean.getId() + "");
            }
        }
    }

    private void startPlay(String title, String path, boolean isAutoPlay) {
        videoPlayer.setUp(path, 0);
        videoPlayer.startVideo();
    }

    //加载列表内容 index
    @Override
    public void loadIndexData(IndexTabData data) {
        loadingLayout.showContent();
        // Page 1 replaces the list (refresh or retry); any later page is appended.
        if (Page == 1) {
            mData.clear();
        }
        LinkedList<IndexTabData.BlockBean> block = data.getBlock();
        if (block.size() > 0) {
            // A last block with fewer than 8 items means no further page. Example: 5 items turns
            // load-more off.
            if (LoadMoreID == 0) {
                LoadMoreID = block.get(block.size() - 1).getId();
                if (block.get(block.size() - 1).getItems().size() < 8) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // An empty response stops load-more; the list is still notified below, which on page 1
            // shows it empty.
            ToastUtils.showShort("没有更多数据");
            refresh.finishLoadMoreWithNoMoreData();
        }
        // Flattens every block's items into new rows, none of them marked as playing, with the
        // creation time formatted as a date.
        for (IndexTabData.BlockBean blockBean : block) {
            List<IndexTabData.BlockBean.ItemsBean> items = blockBean.getItems();
            for (IndexTabData.BlockBean.ItemsBean indexBean : items) {
                VodDetailBean detailBean = new VodDetailBean();
                detailBean.setWap_url(indexBean.getWap_url());
                detailBean.setIntro(indexBean.getIntro());
                detailBean.setCover(indexBean.getThumb());
                detailBean.setTitle(indexBean.getTitle());
                detailBean.setDate(DateFormatUtils.TimeFormat(indexBean.getCreate_at(), "yyyy-MM-dd"));
                detailBean.setId(indexBean.getId());
                detailBean.setPlaying(false);
                mData.add(detailBean);
            }
        }
        mAdaper.notifyDataSetChanged();
        // Only on the first load: marks row 0 as playing and fetches its detail so the player
        // starts.
        if (isFirstPlay && mData.size() > 0) {
            mData.get(0).setPlaying(true);
            getVodDetail(mData.get(0).getId());
        }
        isFirstPlay = false;
    }

    //加载列表失败
    @Override
    public void loadIndexDataError() {
        // The retry listener set in setOnRefreshLoadMoreListener resets paging and requests again.
        loadingLayout.showError();
    }

    private void getVodDetail(int id) {
        mPresenter.vodDetail(id);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Shares the loaded detail using its resolved video URL instead of a page URL; if no detail
     * has loaded yet it only shows a toast.
     */
    private void share() {
        if (mDetail == null) {
            ToastUtils.showShort("加载失败");
            return;
        }
        NewDetail.VideosBean videosBean = mDetail.getVideos().get(0);
        String path = videosBean.getPath().contains("http") ? videosBean.getPath() : mDetail.getVideo_cdn() + videosBean.getPath();
        mShareUtils.doShare(PointBehavior.VodShare, mDetail.getId() + "", path, mDetail.getIntro(), null, mDetail.getThumb(), mDetail.getTitle());
    }


    /**
     * 视频播放逻辑，当前fragment不可见时暂停视频播放，可见时重新播放
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the lazy-load base class; before the first load, visibility
        // changes do nothing.
        if (!isDataLoaded) {
            return;
        }
        // 3: 正在播放
        if (JZVideoPlayerManager.getCurrentJzvd() != null && !isVisibleToUser && JZVideoPlayerManager.getCurrentJzvd().currentState == 3) {
            // Hidden while the current player is playing: playback is paused, not released.
            JZVideoPlayer.goOnPlayOnPause();
        } else if (videoPlayer != null && isVisibleToUser && mDetail != null) {
            List<NewDetail.VideosBean> videolist = mDetail.getVideos();
            if (mDetail.getVideos() == null || mDetail.getVideos().size() == 0) {
                return; // 没获取到视频地址
            }
            NewDetail.VideosBean videosBean = videolist.get(0);
            String path = videosBean.getPath().contains("http") ? videosBean.getPath() : mDetail.getVideo_cdn() + videosBean.getPath();
            startPlay(mDetail.getTitle(), path, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released only if a detail was loaded, so a video may have been set up.
        if (mDetail != null) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same release as the activity's onPause, so leaving the screen always stops playback.
        CommonVideoView.releaseAllVideos();
    }
}
