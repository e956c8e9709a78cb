/*
 * Vertical paged video player: a RecyclerView with a PagerSnapHelper shows one DouShortVideoBean
 * per page, and the page the scroll settles on is played. Items come from the list passed through
 * the route or, when none is given, from a detail request that builds a single bean. When the
 * settled page is 3 or fewer items from the end, the presenter is asked for more, and isLoading
 * blocks repeat requests until loadSuccess. currentPosition tracks the playing page and is shared
 * by scroll handling, the like sync, the next-video event and the stop report in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.doushortvideo.di.DaggerDouShortVideoComponent;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_dou_short_video_detail_activity", name = "抖短视频详情页")
public class DouShortVideoDeatilActivity extends BaseDeepLinkActivity<DouShortVideoPresenter>
        implements DouShortVideoContract.View {

    /**
     * List the adapter shows; every position lookup in this activity indexes it, and items are
     * appended to it.
     */
    @Inject
    ArrayList<DouShortVideoBean> mData;
    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    PagerSnapHelper snapHelper;
    /**
     * Paged list of videos, one per screen.
     */
    @BindView(R2.id.commonpage_dou_shortvideo_recycleviewId)
    RecyclerView recyclerView;
    @BindView(R2.id.commonpage_dou_shortvideo_smartRefreshLayoutId)
    SmartRefreshLayout refreshLayout;

    /**
     * Videos handed over by the caller. When present they fill mData and refresh stays enabled.
     */
    @Autowired(name = "dataSelected")
    ArrayList<DouShortVideoBean> list;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    /**
     * Index of the video to open on; it also becomes the first currentPosition.
     */
    @Autowired(name = "position")
    int startPlayPosition;
    @Autowired(name = "page")
    int page;

    /**
     * Router-provided service that is told the id each time a different page becomes current.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Router fields are injected here, before initData reads id, type, list and position.
        ARouter.getInstance().inject(this);
        DaggerDouShortVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // Service for the like request, taken from the repository manager of the app component
        // passed in.
        collectDataService = appComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_doushortvideo;
    }

    /**
     * -1 until initData sets it to startPlayPosition; after that it holds the page the scroll last
     * settled on.
     */
    int currentPosition = -1;
    CollectDataService collectDataService;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pull-to-refresh asks the presenter for the list of this id and type again.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.requestDailyList(id, type);
        });

        // With no videos passed in, refresh and load-more are turned off and only the single
        // detail item is fetched; loadSuccessDetail appends it.
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            mPresenter.requestNewsDetail(id);
        }


        // Set before any scroll settles. If the first idle scroll lands on this same page,
        // itemPosition equals currentPosition and the block that releases and starts videos is
        // skipped.
        currentPosition = startPlayPosition;
        // Hands id, type and page to the presenter before any load-more request can be made from
        // scrolling.
        mPresenter.setDta(id, type, page);
        // A new snap helper replaces the injected one. The scroll listener uses this same instance
        // to find the settled page.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Jumps to the start page without animation.
        recyclerView.scrollToPosition(startPlayPosition);
        addListener();
    }

    @Override
    protected void managerParams(Map<String, String> params) {
        // Takes id from the link parameters; a missing key sets id to null.
        id = params.get("id");
    }

    private void addListener() {

        // Set again on every bind, so the like click captures that bind's position and holder.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object holder1) {
                DouShortVideoHolder holder = (DouShortVideoHolder) holder1;
                holder.videoView.likeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Users who are not logged in are sent to login instead of liking.
                        if (!UserInfoContainer.isIsLogin()) {
                            LoginUtil.login();
                            return;
                        }

                        // The request toggles the like. Type 1 in the reply means the item is now
                        // liked, and any other type means it is not; in both cases the reply's
                        // count replaces the local one.
                        collectDataService
                                .likeMediaAssets(mData.get(position).getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseEntity<MediaAssetsLikeBean>>() {
                                    @Override
                                    public void onSuccess(BaseEntity<MediaAssetsLikeBean> mediaAssetsLikeBean) {
                                        if (mediaAssetsLikeBean.isSuccess()) {
                                            MediaAssetsLikeBean data = mediaAssetsLikeBean.getData();
                                            if (data.getType() == 1) {
                                                mData.get(position).setIs_like(1);
                                                mData.get(position).setLikes(data.getLikes());
                                                // Only a new like calls playLike on the tapped
                                                // holder.
                                                holder.playLike();
                                            } else {
                                                mData.get(position).setIs_like(0);
                                                mData.get(position).setLikes(data.getLikes());
                                            }
                                            // Redraws every row so the new count and state show.
                                            adapter.notifyDataSetChanged();
                                            // This activity also receives this event, and syncLikes
                                            // writes it onto the item at currentPosition, so it is
                                            // posted only while the liked item is still shown.
                                            if (position == currentPosition) {
                                                EventBus.getDefault().post(data, "event_sync_like_status");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable e) {
                                        // A failed request only shows a toast and leaves the local
                                        // state unchanged.
                                        ToastUtils.showShort("点赞失败");
                                    }
                                });
                    }
                });
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The view the snap helper aligns to; its adapter position is the settled
                        // page.
                        View snapView = snapHelper.findSnapView(linearLayoutManager);
                        int itemPosition = recyclerView.getChildAdapterPosition(snapView);
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(snapView);

                        // Playback changes only when the settled page differs from the current
                        // one: every player is released, then the new holder's video starts.
                        if (currentPosition != itemPosition) {
                            JZVideoPlayerStandard.releaseAllVideos();
                            // The stop report here reads currentPosition, which still holds the
                            // previous page because it is updated only further down.
                            if (holder != null && holder instanceof DouShortVideoHolder) {
                                //上次播放视频播放完时的上报
                                NewsBlueReportUtil.pushAction(Integer
                                        .parseInt(mData.get(currentPosition).getId()), ReportActionType.STOP.getValue(), "");
                                DouShortVideoHolder newHolder = (DouShortVideoHolder) holder;
                                // The play id is the bean id parsed as an int; a non-numeric id
                                // throws NumberFormatException.
                                newHolder.videoView.setPlayId(Integer.parseInt(mData.get(itemPosition).getId()));
                                newHolder.videoView.startVideo();
                                //播放视频时设置下一则标题
                                newHolder.videoView.setOnNextTitleVisileListenner(() -> {
                                    //在UI上设置下一个视频标题
                                    newHolder.videoView.nextTitleTextView
                                            .setText(mData.size() > itemPosition + 1
                                                    ? mData.get(itemPosition + 1).getTitle()
                                                    : "");
                                });
                            }
                        }

                        //如果剩余3条时，通知加载更多
                        int count = mData.size() - itemPosition;
                        // Example: with 10 items, settling on index 7 leaves 3 and triggers one
                        // load-more. isLoading stays true until loadSuccess, so settling on 8 or 9
                        // meanwhile sends no second request.
                        if (count <= 3 && !isLoading) {
                            isLoading = true;
                            mPresenter.requestLoadMoreList();
                        }
                        // Computed before currentPosition is overwritten, so the view report fires
                        // once per new page, not on every idle scroll.
                        boolean positionChanged = currentPosition != itemPosition;
                        currentPosition = itemPosition;
                        if (positionChanged && mData != null && mData.size() > 0) {
                            linkNewsViews.linkViews(mData.get(currentPosition).getId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Set when a load-more is requested and cleared only by loadSuccess.
     */
    boolean isLoading;

    @Override
    public void loadSuccess() {
        isLoading = false;
    }

    @Override
    public void loadSuccessDetail(NewDetail result) {
        // Builds one bean from the detail reply by copying its fields; the numeric id is stored as
        // a string.
        DouShortVideoBean newsBean = new DouShortVideoBean();
        newsBean.setId(result.getId() + "");
        newsBean.setIntro(result.getIntro());
        newsBean.setThumb(result.getThumb());
        newsBean.setTitle(result.getTitle());
        newsBean.setVideo_cdn(result.getVideo_cdn());
        newsBean.setWap_url(result.getWap_url());
        newsBean.setRedirect_url(result.getRedirect_url());
        newsBean.setType(result.getType());

        newsBean.setStartPosition(true);
        ArrayList<DouShortVideoBean.VideosBean> videos = new ArrayList<>();
        // Only each video's path is copied into the new list.
        for (NewDetail.VideosBean video : result.getVideos()) {
            DouShortVideoBean.VideosBean bean = new DouShortVideoBean.VideosBean();
            bean.setPath(video.getPath());
            videos.add(bean);
        }
        newsBean.setVideos(videos);
        // Appended after any items already in mData; with no routed list it is the only item, at
        // index 0.
        mData.add(newsBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Event handler that moves to the next page with a smooth scroll when one exists. With 5 items
     * and currentPosition 4 it does nothing. Once the scroll settles, the idle handler starts the
     * next video.
     */
    @Subscriber(tag = "commonpagedou_short_video_next_play")
    private void startNextVideo(Object obj) {
        if (mData.size() > currentPosition + 1) {
            recyclerView.smoothScrollToPosition(currentPosition + 1);
        }
    }


    //此处要用2的库
    @OnClick({R2.id.backId})
    public void onClick(View view) {
        // Only the back view is bound to this handler; it closes the page.
        if (view.getId() == R.id.backId) {
            finish();
        }
    }


    @Override
    public void hideLoading() {
        // Ends the refresh animation and clears any no-more-data state, so load-more can run
        // again.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player while the activity is not in the foreground.
        JZVideoPlayerStandard.goOnPlayOnPause();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Reports a stop for the page still current when the activity closes. The bounds check
        // covers -1 and an empty list.
        if (currentPosition >= 0 && currentPosition < mData.size()) {
            NewsBlueReportUtil.pushAction(Integer.parseInt(mData.get(currentPosition).getId()), ReportActionType.STOP.getValue(), "");
        }
        // Players are released before super.onDestroy runs.
        JZVideoPlayerStandard.releaseAllVideos();
        super.onDestroy();
    }


    /**
     * Receives the like event, including the one this activity posts. It writes the count, and the
     * type as the is_like value, into the item at currentPosition, so type 1 marks it as liked.
     */
    @Subscriber(tag = "event_sync_like_status")
    void syncLikes(MediaAssetsLikeBean bean) {
        if (mData != null && mData.size() > 0) {
            if (currentPosition >= 0) {
                DouShortVideoBean upData = mData.get(currentPosition);
                upData.setLikes(bean.getLikes());
                upData.setIs_like(bean.getType());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
