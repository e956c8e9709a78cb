/*
 * Shows a live-room detail screen with a video header, a tab pager of content fragments, a bottom
 * comment bar, and a slide-up web panel for vote, lottery and shop pages. initData sizes the
 * panel, prepares the web view, asks the presenter for the room detail, and creates the
 * image-live, comment-list and commit-comment fragments. The presenter answers through setView,
 * which builds the tabs, plays the first stream or shows a cover, and passes the detail to those
 * fragments, so setView relies on all three having been assigned. A login event sets isUpdata and
 * requests the detail again, after which setView only refreshes the comment bar. Pausing releases
 * playback, and destroying the screen reports a stop action for the room id.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this activity through this path; the room id arrives as the "id" extra.
 */
@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.webView)
    MyX5WebView webView;
    @BindView(R2.id.tv_nav_title)
    TextView titleTextView;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.videoPlayer)
    CommonVideoView videoPlayer;
    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.viewStub)
    ViewStub viewStub;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.iv_lotteryt)
    ImageView iv_lotteryt;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.iv_cover)
    ImageView iv_cover;
    @BindView(R2.id.mScrollLayout)
    ScrollLayout mScrollLayout;
    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;

    /**
     * Filled by ARouter from the "id" extra, or overwritten by managerParams from deep-link data;
     * it is passed to Integer.parseInt in several places, so it has to hold decimal digits.
     */
    @Autowired(name = "id")
    String id;
    CommitCommentFragment commitCommentFragment;
    LiveRoomDetailEntity mLiveRoomDetailEntity;
    ImageLiveFragment imageLiveFragment;
    CommentFragment commentListFragment;
    LiveRoomIntroFragment introFragment;
    List<String> mTitles;
    LiveRoomAdapter liveRoomAdapter;
    /**
     * Tab pages are appended to this injected list in setView, and the adapter's position 0 is
     * whichever page was added first.
     */
    @Inject
    List<Fragment> fragments;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Filled from the detail in setView; a picker click position indexes straight into this list,
     * so its order matches the adapter's items.
     */
    @Inject
    List<LiveRoomDetailEntity.StreamsBean> streamsList;
    @Inject
    StreamsPickerAdapter streamsPickerAdapter;
    /**
     * Created only when the room has more than one stream, so it stays null otherwise.
     */
    SteamsPickerView streamsPickerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which fills the @Inject
        // fields (fragments, streamsList, streamsPickerAdapter) and the presenter.
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // ARouter then fills the @Autowired fields, the room id and the point service.
        ARouter.getInstance().inject(this);
    }

    /**
     * Stays false for the first detail load; once set true it is never cleared, so every later
     * setView takes the short refresh path.
     */
    private boolean isUpdata = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }


    /**
     * Fired after a login token arrives: the flag is set before the request so the answer only
     * refreshes the comment bar's favourite and like state instead of adding the tabs a second
     * time.
     */
    @Subscriber(tag = "mine/mine_token2_get_success")
    public void updateUserStatus(Object data) {
        isUpdata = true;
        mPresenter.requestLiveDetail(id);
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setView(LiveRoomDetailEntity mLiveRoomDetailEntity) {
        // Refresh path used after login: only the comment bar is updated, with comments allowed
        // when no_comment is 0 and liked when is_like is 1.
        if (isUpdata) {
            commitCommentFragment.setData(id, mLiveRoomDetailEntity.getNo_comment() == 0,mLiveRoomDetailEntity.isFavourite(),
                    mLiveRoomDetailEntity.getIs_like() == 1
                    );
            return;
        }
        // Computed before anything reads the streams, so the later get(0) calls are reached only
        // when at least one stream exists.
        boolean hasStreams = mLiveRoomDetailEntity.getStreams() != null && !mLiveRoomDetailEntity.getStreams().isEmpty();
        this.mLiveRoomDetailEntity = mLiveRoomDetailEntity;
        // Titles are kept parallel to the fragments list: each fragment added below gets its title
        // at the same index.
        mTitles = new LinkedList<>();
        floatImageView.setVisibility(mLiveRoomDetailEntity.getIs_float() == 1 ? View.VISIBLE : View.GONE);
        // The intro tab exists only when the intro text is non-empty and is then the first page.
        // StartTime is "begin - end", with either side left empty when missing, so a room with
        // only a begin time gets "formatted-begin - ".
        if (!TextUtils.isEmpty(mLiveRoomDetailEntity.getIntro())) {
            introFragment = (LiveRoomIntroFragment) ARouter.getInstance()
                    .build("/common_page/live_room_intro_fragment")
                    .withString("title",mLiveRoomDetailEntity.getTitle())
                    .withString("StartTime",String.format("%s - %s",
                            TextUtils.isEmpty(mLiveRoomDetailEntity.getTimelimit_begin()) ? "" :
                                    DateFormatUtils.formatDateyyyyMMddHHmm(mLiveRoomDetailEntity.getTimelimit_begin()),
                            TextUtils.isEmpty(mLiveRoomDetailEntity.getTimelimit_end()) ? "" : DateFormatUtils.formatDateyyyyMMddHHmm(mLiveRoomDetailEntity.getTimelimit_end())))
                    .withString("author",mLiveRoomDetailEntity.getReferer_author())
                    .withString("intro", "    " + mLiveRoomDetailEntity.getIntro())
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }
        // The image-live and comment tabs are always present. With an intro and an inline shop the
        // order is intro, live, comments, shop (four tabs); with neither it is just live and
        // comments.
        fragments.add(imageLiveFragment);
        mTitles.add("直播间");
        fragments.add(commentListFragment);
        mTitles.add("评论");
        // If getInteract() returns null, the NullPointerException is caught here and both buttons
        // are hidden; any exception in this block also hides a vote button already shown.
        try {
            if (!TextUtils.isEmpty(mLiveRoomDetailEntity.getInteract().getVote())) {
                voteUrl = mLiveRoomDetailEntity.getInteract().getVote();
                iv_vote.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mLiveRoomDetailEntity.getInteract().getLottery())) {
                lotteryUrl = mLiveRoomDetailEntity.getInteract().getLottery();
                iv_lotteryt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            iv_vote.setVisibility(View.GONE);
            iv_lotteryt.setVisibility(View.GONE);
        }

        // Kept for the floating shop button, which shows a toast when this stays null.
        if (!TextUtils.isEmpty(mLiveRoomDetailEntity.getLive_market_url())) {
            shopUrl = mLiveRoomDetailEntity.getLive_market_url();
        }
        // A shop tab is added only when the room has a market and the floating button is off
        // (is_float 0). When is_float is 1, the button made visible above opens the shop in the
        // panel instead. is_yuntingurl 1 picks StepLinkWebFragment, and any other value picks
        // AskPolityFragment.
        if (mLiveRoomDetailEntity.getHas_market() == 1 && mLiveRoomDetailEntity.getIs_float() == 0) {
            if (mLiveRoomDetailEntity.getIs_yuntingurl() == 1) {
                StepLinkWebFragment shopWebFragment = (StepLinkWebFragment) ARouter.getInstance()
                        .build("/common_page/common_page_step_link_web_fragment")
                        .withString("url", mLiveRoomDetailEntity.getLive_market_url())
                        .navigation();
                fragments.add(shopWebFragment);
            } else {
                AskPolityFragment shopWebFragment = (AskPolityFragment) ARouter.getInstance()
                        .build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", mLiveRoomDetailEntity.getLive_market_url())
                        .navigation();
                fragments.add(shopWebFragment);
            }

            mTitles.add("商城");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // Keeps every page alive once created, so switching tabs never recreates a fragment.
        vpContent.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // The header scroll follows the first page; each page fragment must implement
        // ScrollableContainer, otherwise this cast throws ClassCastException.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(0));
        // Tracking is skipped when ARouter injected no point service.
        if (pointService != null) {
            pointService.track(PointBehavior.ReadNews, mLiveRoomDetailEntity.getId());
        }
        LiveRoomDetailEntity.StreamsBean streamsBean = hasStreams ? mLiveRoomDetailEntity.getStreams().get(0) : null;
        // A cover image is shown instead of playback when there are no streams or the live status
        // is "1" or "0". Short-circuiting means getLiveStatus is only read when streams exist. Any
        // other status plays the first URL of the first stream.
        if (!hasStreams || mLiveRoomDetailEntity.getLiveStatus().equals("1") || mLiveRoomDetailEntity.getLiveStatus().equals("0")) {
            Glide.with(this)
                    .load(mLiveRoomDetailEntity.getThumb())
                    .into(iv_cover);
            iv_cover.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);


        } else {
            startVideo(
                    mLiveRoomDetailEntity.getId(),
                    streamsBean.getLive_urls().get(0).getUrl(),
                    streamsBean.getImage(),
                    streamsBean.getName(),
                    streamsBean.getLive_urls().get(0).isLive()
            );
        }

        if (hasStreams) {
            streamsList.addAll(mLiveRoomDetailEntity.getStreams());
        }
        // The picker appears only for two or more streams. ViewStub.inflate succeeds only once,
        // and this code is reached only on the first full setView because isUpdata is never reset.
        if (hasStreams && mLiveRoomDetailEntity.getStreams().size() > 1) {
            View streamsPickerView_ = viewStub.inflate();
            streamsPickerView = new SteamsPickerView(streamsPickerView_);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
            streamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);
            // A tap marks the item as selected and restarts the player on the first URL of the
            // chosen stream.
            streamsPickerAdapter.setOnItemClickListener((position) -> {
                streamsPickerAdapter.setmSelected(position);
                LiveRoomDetailEntity.StreamsBean streamsBean_ = streamsList.get(position);
                startVideo(
                        mLiveRoomDetailEntity.getId(),
                        streamsBean_.getLive_urls().get(0).getUrl(),
                        streamsBean_.getImage(),
                        streamsBean_.getName(),
                        streamsBean_.getLive_urls().get(0).isLive()
                );
            });
            streamsPickerView.rvSteamsSelect.setLayoutManager(linearLayoutManager);
        }
        // The comment list is loaded by the numeric room id, and the same reload runs after each
        // successful comment.
        imageLiveFragment.setData(mLiveRoomDetailEntity);
        commentListFragment.setData(Integer.parseInt(id));
        commitCommentFragment.setVisibilityComment(true);
        commitCommentFragment.setData(id, mLiveRoomDetailEntity.getNo_comment() == 0,mLiveRoomDetailEntity.isFavourite(),
                mLiveRoomDetailEntity.getIs_like() == 1
                );
        commitCommentFragment.setIcoBackVisible(View.VISIBLE);
        // This overload gets the page URL, title, intro, thumbnail and creation time, plus true
        // only when the room type is exactly "multilive".
        commitCommentFragment.setData(mLiveRoomDetailEntity.getWap_url()
                , mLiveRoomDetailEntity.getTitle()
                , mLiveRoomDetailEntity.getIntro()
                , mLiveRoomDetailEntity.getThumb()
                , "" + mLiveRoomDetailEntity.getCreated_at()
                , mLiveRoomDetailEntity.getReferer_name()
                , mLiveRoomDetailEntity.getType().equals("multilive")
        );
        // After a successful comment the list is reloaded so the new entry appears; failure leaves
        // the screen unchanged.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.setData(Integer.parseInt(id));

            }

            @Override
            public void onFailed() {

            }
        });
        titleTextView.setText(mLiveRoomDetailEntity.getTitle());
    }

    /**
     * Looks up the platform "status_bar_height" dimension and returns 0 when the resource id is
     * not found.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Sizes the status spacer to the status bar height and the panel header to that height plus
     * 40dp. For example, a 72px status bar at density 3 gives 72 + 120 = 192px.
     */
    private void initScrollLayout() {
        int statusBarHeight = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getApplicationContext().getResources()
                    .getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams bar = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        layoutParams.height = statusBarHeight;
        bar.height = statusBarHeight + ((int) ViewUtil.dip2px(this, 40));
        ll_scrollLayout.setLayoutParams(bar);
        view_status.setLayoutParams(layoutParams);

        // Both the bar and the panel start fully transparent, and onScrollProgress fades them in.
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

        mScrollLayout
                .setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

                    @Override
                    public void onScrollChange(int status) {
                        // hide the pull-down button while the panel is open or closing, show it again on state 0
                        if (status == 3 || status == 2) {
                            iv_shop_down.setVisibility(View.GONE);
                        } else if (status == 0) {
                            iv_shop_down.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onScrollProgress(int c, int percentage) {
                        if (c > 0) {
                            rl_bar.setVisibility(View.VISIBLE);
                        } else {
                            rl_bar.setVisibility(View.INVISIBLE);
                        }
                        rl_bar.setBackgroundColor(Color.argb(percentage, 255, 255, 255));
                        mScrollLayout.setBackgroundColor(Color.argb(c, 0, 0, 0));
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The panel and web view are prepared before the detail is requested, so the vote, lottery
        // and shop buttons find them ready.
        super.initData(savedInstanceState);
        initScrollLayout();
        initWeb();
        mPresenter.requestLiveDetail(id);
        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance()
                .build("/common_page/common_page_image_live_fragment")
                .navigation();
        commentListFragment = (CommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .navigation();
        // Each selected page becomes the header's scroll container; liveRoomAdapter is assigned
        // only in setView.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position));
            }
        });
        // Places the comment bar fragment into its container. setView later fills it, so it must
        // be assigned before the detail arrives.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .navigation();
        fragmentTransaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        fragmentTransaction.commit();
    }

    /**
     * Pages loaded into the panel can reach JsInterface through the global name
     * "AndroidJsInterface".
     */
    private void initWeb() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this, webView, ""),
                "AndroidJsInterface");
    }


    /**
     * The pull-down and close buttons both call toggle(2). Vote, lottery and shop first send a
     * logged-out user to login, toast when their URL is empty, then load the page and open the
     * panel with toggle(0).
     */
    @OnClick({R2.id.shop_float_imgId, R2.id.iv_vote, R2.id.iv_lotteryt, R2.id.iv_shop_down, R2.id.iv_close})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_shop_down) {
            mScrollLayout.toggle(2);
        }
        if (v.getId() == R.id.iv_close) {
            mScrollLayout.toggle(2);
        }
        if (v.getId() == R.id.iv_lotteryt) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(lotteryUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            // The nested calls add stemFrom, token, sessionid and liveroom in that order, with the
            // session id used for both token and sessionid.
            String url = UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(lotteryUrl, "stemFrom", "Android"), "token", UserConfigUtil.getSessionId()),
                    "sessionid", UserConfigUtil.getSessionId()), "liveroom", "true");
            webView.loadUrl(url);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }
        if (v.getId() == R.id.iv_vote) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(voteUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            // The vote URL goes through UrlAuthUtil, and "&liveroom=true" is appended as plain
            // text rather than through setQueryParam.
            webView.loadUrl(UrlAuthUtil.getAuthUrl(voteUrl) + "&liveroom=true");
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }
        if (v.getId() == R.id.shop_float_imgId) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(shopUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            String url = UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(shopUrl, "stemFrom", "Android"), "token", UserConfigUtil.getSessionId()),
                    "sessionid", UserConfigUtil.getSessionId()), "liveroom", "true");
            webView.loadUrl(url);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }
    }

    /**
     * Deep-link parameters replace the ARouter-injected id.
     */
    @Override
    protected void managerParams(Map<String, String> dataMap) {
        id = dataMap.get("id");
        Log.v("---wd", "---deepLink---" + dataMap);
    }

    /**
     * Binds the RecyclerView inside the inflated stub view with ButterKnife.
     */
    public class SteamsPickerView {
        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View steamsPicker) {
            ButterKnife.bind(this, steamsPicker);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress() returns true, the player has consumed the press and the
        // activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.releaseAllVideos();
    }

    /**
     * The play id comes from the room id field, and EasyGlide loads the stream image into the
     * player's thumbnail view.
     */
    private void setVideo(String url, String img, String title) {
        videoPlayer.setPlayId(Integer.parseInt(id));
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        EasyGlide.loadImage(videoPlayer.getContext(), img, videoPlayer.thumbImageView);
    }

    /**
     * Configures the URL and thumbnail first, then sets the live flag before playback starts.
     */
    private void startVideo(String id_, String url, String img, String title, boolean isLive) {
        setVideo(url, img, title);
        videoPlayer.setLive(isLive);
        videoPlayer.startVideo();
    }

    /**
     * Set in setView from the detail; a null or empty value makes the matching button show a toast
     * instead of opening the panel.
     */
    private String voteUrl;
    private String lotteryUrl;
    private String shopUrl;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports a stop action for the numeric room id, then releases any video players.
        NewsBlueReportUtil.pushAction(Integer.parseInt(id), ReportActionType.STOP.getValue(), "");
        JZVideoPlayer.releaseAllVideos();
    }
}
