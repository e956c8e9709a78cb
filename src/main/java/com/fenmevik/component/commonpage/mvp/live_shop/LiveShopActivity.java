/*
 * Shows a live-commerce stream page: a live video with a blurred cover, a scrolling comment feed,
 * like and share buttons, and shop, lottery and vote pages opened in an embedded web view inside a
 * slide-up ScrollLayout. initData wires the views, and then request() loads the room detail. A
 * load that yields a stream URL starts the player and a 10-second polling loop that keeps
 * commentEntityList current, while pull-to-refresh prepends older pages. The isDownComment flag,
 * set during touches and page loads, holds back list redraws, and the handler's runnable replays
 * them later. onDestroy stops the loop, the handler, the red-packet presenter and the players.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.BlurTransformation;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Route path under which ARouter opens this activity; setupActivityComponent injects it so that id
 * and newsService are filled from the intent and the router.
 */
@Route(path = "/common_page/common_page_dou_short_video_live_streaming_detail_activity",name = "抖短视频详直播带货情页")
public class LiveShopActivity extends BaseDeepLinkActivity {

    /**
     * Retrofit service for the room-detail request, obtained in setupActivityComponent; both
     * request() and updateUserStatus() call liveDetail on it.
     */
    CommonPageService commonPageService;
    /**
     * Room id, first taken from the "id" intent extra by injection, then overwritten in request()
     * by the deep-link URI's "id" query parameter. The comment calls pass it through
     * Integer.parseInt, so it must hold a decimal integer.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Comment, like and comment-upload calls all go through this service, which injection looks up
     * by route path.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    @BindView(R2.id.blurImageView)
    ImageView  blurImageView;

    @BindView(R2.id.videoView)
    DouShortVideoLiveView videoView;

    @BindView(R2.id.backId)
    ImageView backId;


    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    @BindView(R2.id.iv_shop)
    ImageView iv_shop;
    @BindView(R2.id.iv_gif)
    ImageView iv_gif;
    @BindView(R2.id.iv_vote)
    ImageView  iv_vote;
    @BindView(R2.id.redShowAnimView)
    public RedShowAnimView redShowAnimView;
    @BindView(R2.id.red_war_tv)
    public TextView redWarTextView;


    /**
     * Adapter over commentEntityList, built in initComment; each change to the list is followed by
     * notifyDataSetChanged on it, either at once or later through runnable.
     */
    BaseRecyclerAdapter  mCommentAdapter;

    /**
     * Backing list of the comment feed, ordered so that its last element counts as the newest:
     * polling appends at the end and reads the last comment_id, while pull-to-refresh inserts
     * older pages at index 0.
     */
    List<CommentEntity>  commentEntityList = new ArrayList<>();
    @BindView(R2.id.rl_bar)
    RelativeLayout  rl_bar;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    @BindView(R2.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R2.id.iv_close)
    ImageView iv_close;

    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.iv_share)
    ImageView iv_share;
    @BindView(R2.id.iv_like)
    ImageView iv_like;
    /**
     * Local like state, set from is_like (1 means liked) on each detail load and flipped on each
     * like callback; it decides which like icon is shown.
     */
    private boolean isLike = false;

    @BindView(R2.id.tv_title)
    TextView tv_title;

    /**
     * Room detail from the last successful request(); it stays null until then, which is why
     * sharing returns early.
     */
    private LiveRoomDetailEntity liveRoomDetailEntity;

    @BindView(R2.id.webView)
    MyX5WebView webView;
    @BindView(R2.id.mScrollLayout)
    ScrollLayout mScrollLayout;

    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;


    @BindView(R2.id.tv_comment)
    TextView tv_comment;


    @BindView(R2.id.fl_root)
    FrameLayout fl_root;

    EditCommentDialog mEditCommentDialog;

    private ShareUtils shareUtils;

    /**
     * Shop, vote and lottery links from the room detail; each click on an empty link shows a toast
     * instead of opening the web view, and empty vote and lottery links also hide their icons.
     */
    private String shopUrl;
    private String voteUrl;
    private String lotteryUrl;

    /**
     * Like count for the label, seeded from likes_fake and moved by one on each like toggle.
     */
    private int likeNum;
    /**
     * Subscription to the comment polling interval from startLoop(); onDestroy disposes it.
     */
    @SuppressLint("AutoDispose")
    private Disposable disposable;

    /**
     * 安卓的大概的状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimension by name and keeps 0 when getIdentifier finds no such
        // resource and returns 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills id and newsService; request() and the comment calls made from initData rely on
        // both.
        ARouter.getInstance().inject(this);
        commonPageService=
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and listeners are set up first, and the red-packet presenter is created before
        // request() because request() calls startRedCheckTask on it straight away.
        super.initData(savedInstanceState);
        init();
        initScrollLayout();
        initWeb();
        initComment();
        initCommentDialog();
        shareUtils = new ShareUtils(this,getSupportFragmentManager());
        liveShopRedWarPresenter=new LiveShopRedWarPresenter(this);
        request();
    }

    @Override
    protected void managerParams(Map map) {

    }

    /**
     * Red-packet presenter: created in initData, started by request(), given red_war_tv taps
     * through robRedWar and released in onDestroy.
     */
    private LiveShopRedWarPresenter liveShopRedWarPresenter;
    @SuppressLint("CheckResult")
    private void request(){

        // getData() is null when the activity was not opened through a URI; the exception is
        // swallowed and the injected id stays. A URI without an id parameter sets id to null.
        try {
            id=getIntent().getData().getQueryParameter("id");
        } catch (Exception e) {
        }

        //为了启动红包
        liveShopRedWarPresenter.startRedCheckTask(0L);

        // Loads the room detail on the IO scheduler, retries up to 3 times with a 2-second delay
        // through RetryWithDelay, and handles the result on the main thread; onFail does nothing.
        commonPageService.liveDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new BaseObserver<BaseEntity<LiveRoomDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LiveRoomDetailEntity> data) {
                        liveRoomDetailEntity=data.getData();

                        // Counts above 9999 are shown in units of ten thousand with one decimal.
                        // For 12345: 12345 / 10000 = 1.2345, which "#.0" formats as "1.2", giving
                        // "1.2w+".
                        likeNum=liveRoomDetailEntity.getLikes_fake();
                        if (liveRoomDetailEntity.getLikes_fake() > 9999) {
                            liveRoomDetailEntity.getLikes_fake();
                            Double aDouble = Double.parseDouble(liveRoomDetailEntity.getLikes_fake()+"")/ 10000f;
                            DecimalFormat df = new DecimalFormat("#.0");
                            String format = df.format(aDouble);
                            tv_like_num.setText(format+"w+");
                        } else {
                           tv_like_num.setText(liveRoomDetailEntity.getLikes_fake()+"");
                        }


                        // hits_fake arrives as a string and is divided with integer division, so
                        // the remainder is dropped: "123456" gives 12 and the label "12w+观看".
                        if (Integer.parseInt(liveRoomDetailEntity.getHits_fake()) > 9999) {
                            int  num =  Integer.parseInt(liveRoomDetailEntity.getHits_fake())/10000;

                            tv_num.setText(num + "w+观看");
                        } else {
                            tv_num.setText(liveRoomDetailEntity.getHits_fake()+"观看");
                        }
                        // An is_like of 1 means liked; any other value shows the unliked icon.
                        if(liveRoomDetailEntity.getIs_like()==1){
                            isLike=true;
                           iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                        }else {
                            isLike=false;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                        }
                        tv_title.setText(liveRoomDetailEntity.getTitle());

                        // The shop icon is shown only when has_market is 1, and shopUrl is stored
                        // only in that case.
                        if(data.getData().getHas_market()==1){
                            iv_shop.setVisibility(View.VISIBLE);
                            shopUrl=data.getData().getLive_market_url();
                        }else {
                            iv_shop.setVisibility(View.GONE);
                        }

                        voteUrl=data.getData().getInteract().getVote();

                        lotteryUrl=data.getData().getInteract().getLottery();

                        // The stream URL is the first live URL of the first stream. If any level
                        // is missing or empty, the exception is caught and a toast is shown, and
                        // neither the player nor the comment polling loop starts.
                        try {
                            videoUrl =data.getData().getStreams().get(0).getLive_urls().get(0).getUrl();
                            initLiveVideo(liveRoomDetailEntity.getThumb());
                            startLoop();
                        }catch (Exception e) {
                            ToastUtils.showShort("数据配置有误");
                        }


                        // Vote and lottery icons stay visible unless their link is empty.
                        if(TextUtils.isEmpty(voteUrl)){
                            iv_vote.setVisibility(View.GONE);
                        }
                        if(TextUtils.isEmpty(lotteryUrl)){
                            iv_gif.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * Sizes the status-bar spacer to the status bar height and ll_scrollLayout to that height plus
     * 40dp, then makes the bar and the ScrollLayout background fully transparent.
     */
    private void initScrollLayout(){
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams)view_status.getLayoutParams();
        LinearLayout.LayoutParams scrollLayoutParams = (LinearLayout.LayoutParams)ll_scrollLayout.getLayoutParams();

        layoutParams.height=statusBarHeight;
        scrollLayoutParams.height=statusBarHeight+(int)ViewUtil.dip2px(this,40);
        ll_scrollLayout.setLayoutParams(scrollLayoutParams);
        view_status.setLayoutParams(layoutParams);
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollChange(int status) {
                // Status 2 and 3 hide the down arrow and 0 shows it; any other status leaves it as
                // it is.
                if (status == 3 || status == 2) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (status == 0) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onScrollProgress(int progress, int maxProgress) {

                // The bar is visible only while progress is above 0. Its white tint takes its
                // alpha from maxProgress, and the ScrollLayout's black takes its alpha from
                // progress, so the dim deepens as progress grows.
                if (progress>0){
                    rl_bar.setVisibility(View.VISIBLE);
                }else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(maxProgress, 255, 255, 255));
                mScrollLayout.setBackgroundColor(Color.argb(progress, 0, 0, 0));

            }
        });
    }

    /**
     * Sets up pull-to-refresh as a loader of older comment pages; load-more is turned off, so only
     * the pull gesture fetches pages.
     */
    private void init(){

        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // REFRESH_HEADER_PULLING is a static field, so this text applies to every ClassicsHeader,
        // not just the one on this page.
        ClassicsHeader.REFRESH_HEADER_PULLING="下拉可以加载更多";
        refreshLayout.setOnRefreshListener(refreshlayout -> {

            // While a page loads, isDownComment holds back redraws from polling and the pending
            // runnable is cancelled. Each outcome clears the flag and schedules the runnable 5000
            // ms later to redraw and scroll to the end.
            isDownComment=true;
            handler.removeCallbacks(runnable);

            // page is advanced before the call and rolled back in onFail, so a failed pull retries
            // the same page. For example, from page 1 a pull asks for page 2, and on failure page
            // goes back to 1.
            page++;
            newsService.getComment(Integer.parseInt(id),page,new ServiceCallBack<CommentEntity>(){
                @Override
                public void onSuccess(LinkedList<CommentEntity> entities) {
                    refreshLayout.finishRefresh();

                    if(entities==null||entities.size()==0){
                        isDownComment=false;
                        handler.postDelayed(runnable, 5000);
                        return;
                    }
                    // Older comments are reversed and inserted at the front, which keeps the
                    // newest at the end of the list, where polling reads it.
                    Collections.reverse(entities);
                    commentEntityList.addAll(0,entities);
                    mCommentAdapter.notifyDataSetChanged();
                    isDownComment=false;
                    handler.postDelayed(runnable, 5000);
                }
                @Override
                public void onFail() {
                    refreshLayout.finishRefresh();
                    page--;
                    isDownComment=false;
                    handler.postDelayed(runnable, 5000);
                }
            });

        });
        refreshLayout.setEnableLoadMore(false);
    }

    @SuppressLint("CheckResult")
    private void startLoop() {
        // Ticks at once and then every 10 seconds; ticks are moved to the main thread so that the
        // list and adapter are touched only there. accept does not use the mapped tick value.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {

                        // With no comments, or when the last one has no comment_id to continue
                        // from, page 1 is fetched and replaces the whole list. Otherwise only
                        // comments after the last comment_id are requested and appended.
                        if(commentEntityList.size()==0||TextUtils.isEmpty(commentEntityList.get(commentEntityList.size()-1).getComment_id())){
                            newsService.getComment(Integer.parseInt(id),1,new ServiceCallBack<CommentEntity>() {
                                @Override
                                public void onSuccess(LinkedList<CommentEntity> entities) {
                                    if(entities==null||entities.size()==0){
                                        return;
                                    }
                                    // The list is cleared only after a non-empty response, so an
                                    // empty reply keeps the current comments.
                                    commentEntityList.clear();
                                    Collections.reverse(entities);
                                    commentEntityList.addAll(entities);
                                    // While the list is touched or a page loads, the redraw is
                                    // skipped; the data is already in commentEntityList, and the
                                    // runnable shows it later.
                                    if(!isDownComment){
                                        mCommentAdapter.notifyDataSetChanged();
                                        if (commentEntityList.size()!=0){
                                            rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                        }
                                    }
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }else {
                            String commentId=commentEntityList.get(commentEntityList.size()-1).getComment_id();

                            newsService.getCommentLoop(Integer.parseInt(id),commentId,new ServiceCallBack<CommentEntity>() {
                                @Override
                                public void onSuccess(LinkedList<CommentEntity> entities) {
                                    if(entities==null||entities.size()==0){
                                        return;
                                    }
                                    Collections.reverse(entities);

                                    // New comments are appended after reversing, so the last
                                    // element, whose id the next tick sends, is the last one
                                    // received.
                                    commentEntityList.addAll(entities);
                                    if(!isDownComment){
                                        mCommentAdapter.notifyDataSetChanged();
                                        if (commentEntityList.size()!=0){
                                            rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                        }
                                    }
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }

                    }
                });
    }
    //定时器
    int page = 1;
    /**
     * Created with the activity and used to delay runnable after touches and page loads, so the
     * redraw runs on the main thread.
     */
    public  Handler handler = new Handler();
    /**
     * Deferred redraw: refreshes the adapter and scrolls to the last comment unless a touch or
     * page load is still in progress.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!isDownComment){
                mCommentAdapter.notifyDataSetChanged();
                if (commentEntityList.size()!=0){
                    rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                }
            }
        }
    };
    /**
     * True while the comment list is pressed or dragged or an older page is loading. Polling and
     * reload callbacks still update the data but skip notify and scroll while it is set.
     */
    boolean isDownComment = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the comment polling and drops any pending redraw so that no callback reaches the
        // views after destruction; removeCallbacksAndMessages(null) clears everything queued on
        // this handler.
        if(disposable!=null){
            disposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
        // Also releases the red-packet presenter and, through JZVideoPlayer.releaseAllVideos, the
        // video players.
        liveShopRedWarPresenter.release();
        JZVideoPlayer.releaseAllVideos();
    }
    private void initWeb() {
        //设置是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a JsInterface under the name AndroidJsInterface to the pages loaded here; the
        // shop, lottery and vote links all open in this web view.
        webView.addJavascriptInterface(new JsInterface(this, webView,""), "AndroidJsInterface");
    }

    /**
     * One handler for all bound views, with each id checked in turn. The like, shop, lottery and
     * vote actions call LoginUtil.login() and stop when there is no session id.
     */
    @OnClick({R2.id.tv_comment,R2.id.fl_root,R2.id.iv_shop_down,R2.id.iv_close,R2.id.iv_like,R2.id.iv_share,R2.id.iv_shop,R2.id.iv_gif,R2.id.iv_vote,
    R2.id.backId,R2.id.red_war_tv})
    public void onClick(View v) {
        if(v.getId()==R.id.tv_comment){

            // initCommentDialog also sets a click listener on tv_comment; both open the same
            // dialog.
            EditCommentDialog.showEditCommentDialog(mEditCommentDialog, this);
        }
        if(v.getId()==R.id.iv_like){

            if(TextUtils.isEmpty(UserConfigUtil.getSessionId())){
                LoginUtil.login();
                return;
            }

            // Each callback flips isLike and moves likeNum by one. The label is rewritten only
            // while likes_fake is below 9999, because larger counts are shown in the shortened
            // "w+" form. For example, with likes_fake 120 and not yet liked, a tap shows 121 and
            // the liked icon.
            newsService.likeMediaAssets(id,new OnNewsServiceCallBack(){
                @Override
                public void likeMediaAssets(boolean success) {
                    isLike = !isLike;
                    if (isLike) {

                        likeNum= likeNum+1;

                        if(liveRoomDetailEntity.getLikes_fake()<9999){
                            tv_like_num.setText(likeNum+"");
                        }

                        iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                    } else {
                        likeNum=likeNum-1;
                        if(liveRoomDetailEntity.getLikes_fake()<9999){
                            tv_like_num.setText(likeNum+"");
                        }

                        iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                    }
                }

            });
        }
        if(v.getId()==R.id.iv_share){
            // Sharing needs the loaded room detail for its link, intro, thumb and title, so a tap
            // before request() succeeds does nothing.
            if(liveRoomDetailEntity==null){
                return;
            }

            shareUtils.doShare(PointBehavior.Share,id,liveRoomDetailEntity.getWap_url(),liveRoomDetailEntity.getIntro(),liveRoomDetailEntity.getIntro(),liveRoomDetailEntity.getThumb(),liveRoomDetailEntity.getTitle());

        }

        if(v.getId()==R.id.iv_shop){

            if(TextUtils.isEmpty(UserConfigUtil.getSessionId())){
                LoginUtil.login();
                return;
            }

            if(TextUtils.isEmpty(shopUrl)){
                ToastUtils.showShort("暂无地址");
                return;
            }

            // Sets stemFrom, token and sessionid (both holding the session id) and liveroom=true
            // on the shop link, loads it in the web view, then shows the ScrollLayout and calls
            // toggle(0).
            String authUrl=shopUrl;
            authUrl = UrlUtil.setQueryParam(authUrl, "stemFrom", "Android");
            authUrl = UrlUtil.setQueryParam(authUrl, "token", UserConfigUtil.getSessionId());
            authUrl = UrlUtil.setQueryParam(authUrl, "sessionid", UserConfigUtil.getSessionId());
            authUrl = UrlUtil.setQueryParam(authUrl, "liveroom", "true");

            webView.loadUrl(authUrl);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }

        if(v.getId()==R.id.iv_gif){
            if(TextUtils.isEmpty(UserConfigUtil.getSessionId())){
                LoginUtil.login();
                return;
            }

            if(TextUtils.isEmpty(lotteryUrl)){
                ToastUtils.showShort("暂无地址");
                return;
            }

            // Same URL building and opening as the shop link, applied to lotteryUrl.
            String authUrl=lotteryUrl;
            authUrl = UrlUtil.setQueryParam(authUrl, "stemFrom", "Android");
            authUrl = UrlUtil.setQueryParam(authUrl, "token", UserConfigUtil.getSessionId());
            authUrl = UrlUtil.setQueryParam(authUrl, "sessionid", UserConfigUtil.getSessionId());
            authUrl = UrlUtil.setQueryParam(authUrl, "liveroom", "true");
            webView.loadUrl(authUrl);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }

        if(v.getId()==R.id.iv_vote){
            if(TextUtils.isEmpty(UserConfigUtil.getSessionId())){
                LoginUtil.login();
                return;
            }
            if(TextUtils.isEmpty(voteUrl)){
                ToastUtils.showShort("暂无地址");
                return;
            }
            // The vote link comes from UrlAuthUtil.getAuthUrl with "&liveroom=true" appended,
            // rather than through UrlUtil like the shop and lottery links.
            String authUrl = UrlAuthUtil.getAuthUrl(voteUrl)+"&liveroom=true";
            webView.loadUrl(UrlAuthUtil.getAuthUrl(voteUrl)+"&liveroom=true");
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }
        if(v.getId()==R.id.backId){
            finish();
        }
        // Tapping the root, the close button or the down arrow each calls toggle(2) on the
        // ScrollLayout.
        if(v.getId()==R.id.fl_root){
            mScrollLayout.toggle(2);
        }
        if(v.getId()==R.id.iv_close){
            mScrollLayout.toggle(2);
        }
        if(v.getId()==R.id.iv_shop_down){

            mScrollLayout.toggle(2);
        }

        if(v.getId()==R.id.red_war_tv){
            liveShopRedWarPresenter.robRedWar();
        }
    }

    /**
     * Builds the comment dialog. Posting sends id, content and client=android through newsService;
     * on success it closes and clears the dialog and reloads page 1 to replace the list.
     */
    private void initCommentDialog() {

        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);

        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {

                Map map = new HashMap<String, String>();
                map.put("id", "" + id);
                map.put("content", mEditCommentDialog.getContent());
                map.put("client", "android");

                newsService.uploadComment(
                        map , new CallBack(){
                            @Override
                            public void onSuccess(boolean success) {
                                mEditCommentDialog.dismiss();
                                mEditCommentDialog.clearContent();
                                newsService.getComment(Integer.parseInt(id),1,new ServiceCallBack<CommentEntity>() {
                                    @Override
                                    public void onSuccess(LinkedList<CommentEntity> entities) {
                                        // An empty reload keeps the current list; a non-empty one
                                        // replaces it and scrolls to the newest unless the list is
                                        // being touched.
                                        if(entities==null||entities.size()==0){
                                            return;
                                        }
                                        Collections.reverse(entities);
                                        commentEntityList.clear();
                                        commentEntityList.addAll(entities);
                                        if(!isDownComment){
                                            mCommentAdapter.notifyDataSetChanged();
                                            if (commentEntityList.size()!=0){
                                                rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });

                            }
                        });
            }
        });

        tv_comment.setOnClickListener(v -> {
            EditCommentDialog.showEditCommentDialog(mEditCommentDialog, this);
        });
    }


    /**
     * Links touch state to isDownComment and builds the adapter over commentEntityList, with
     * DoushorLiveItemHolder rows using the barrage item layout.
     */
    private void initComment() {

        rv_comment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down or move pauses auto-scroll and cancels any pending redraw; up resumes it
                // and posts the redraw after 5 * 220 = 1100 ms. Other actions change nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        isDownComment = false;
                        handler.postDelayed(runnable, 5 * 220);
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isDownComment = true;
                        handler.removeCallbacks(runnable);
                        break;
                }


                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                return false;
            }
        });

        mCommentAdapter = new BaseRecyclerAdapter<CommentEntity>(commentEntityList, R.layout.commonpage_item_live_barrage) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new DoushorLiveItemHolder(itemView);
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(mLayoutManager);
        rv_comment.setAdapter(mCommentAdapter);
    }
    /**
     * First live URL of the first stream, set in request() just before initLiveVideo reads it.
     */
    private String videoUrl ;
    /**
     * url is the room thumb: it is loaded blurred into the background image and unblurred into the
     * player's thumbnail, while the stream itself comes from videoUrl.
     */
    private  void initLiveVideo(String url){

        Glide.with(this)
                .load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(this,20,3)))
                .into(blurImageView);

        // Sets up the stream, starts it, then marks the player as live.
        videoView.setUp(videoUrl
                , 0, "");
        videoView.startVideo();
        videoView.setLive(true);
        Glide.with(this).load(url).into(videoView.thumbImageView);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses JZVideoPlayer playback while the activity is in the background; onResume resumes
        // it.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }


    /**
     * Runs when the event bus posts the "mine/mine_token2_get_success" tag and reloads the room
     * detail only to refresh the like state for the new session; liveRoomDetailEntity and the
     * other views are left unchanged.
     */
    @SuppressLint("CheckResult")
    @Subscriber(tag = "mine/mine_token2_get_success")
    public void updateUserStatus(Object obj) {
        commonPageService.liveDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new BaseObserver<BaseEntity<LiveRoomDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LiveRoomDetailEntity> data) {

                        if(data.getData().getIs_like()==1){
                            isLike=true;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                        }else {
                            isLike=false;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

}
