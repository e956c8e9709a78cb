/*
 * Shows an image-live room screen whose content comes from one detail request. After the Dagger
 * and ARouter injection, initData sets up the slide-in web panel and the fixed comment-input
 * fragment, then asks the presenter for the room detail by liveId. The presenter's reply reaches
 * setView, which appends pages (live, optional intro, comments, optional market) to the injected
 * fragments list, builds the pager adapter and hands data to the child fragments. A token event
 * sets isUpdata, so the next setView only refreshes the comment bar instead of rebuilding the
 * tabs. Clicks on the vote, lottery and floating-shop icons load a URL into the web view and open
 * the ScrollLayout with toggle(0), while the close and down icons call toggle(2).
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * Reached through ARouter by this path; the launch extras "id" and "title" fill liveId and title,
 * and for deep links managerParams sets them instead.
 */
@Route(path = "/common_page/common_page_image_live_room_detail_activity")
public class ImageLiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager viewPager;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.iv_lotteryt)
    ImageView iv_lotteryt;
    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;

    /**
     * Last full detail applied by setView; it is read again when the share data is passed to the
     * commit-comment fragment.
     */
    LiveRoomDetailEntity mLiveRoomDetailEntity;
    /**
     * Created in initData together with the comment list and commit fragments; setView needs all
     * three, so they must exist before the presenter replies.
     */
    ImageLiveFragment imageLiveFragment;
    LiveRoomIntroFragment introFragment;
    CommentFragment commentListFragment;
    AskPolityFragment linkFragment;
    CommitCommentFragment commitCommentFragment;

    @Autowired(name = "id")
    String liveId;
    @Autowired(name = "title")
    String title;
    /**
     * Set by updateUserStatus and cleared by setView. While it is true, setView only updates the
     * comment bar and returns early.
     */
    private boolean isUpdata = false;
    /**
     * These three URLs are taken from the detail in setView. While one is null or empty, its click
     * shows a toast instead of loading a page.
     */
    private String shopUrl;
    private String voteUrl;
    private String lotteryUrl;
    /**
     * Page list shared with LiveRoomAdapter; setView appends to it in tab order, and each entry
     * lines up with mTitles at the same index.
     */
    @Inject
    List<Fragment> fragments;

    List<String> mTitles;
    LiveRoomAdapter liveRoomAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_image_live_room;
    }

    /**
     * Looks up the platform status_bar_height dimension and returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sizes the status-bar spacer and the panel header, then makes the top bar react to how far
     * the ScrollLayout is pulled.
     */
    private void initScrollLayout() {
        int statusHeight = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // These casts require view_status to sit in a RelativeLayout and ll_scrollLayout in a
        // LinearLayout; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        lp.height = statusHeight;
        // The header is the status height plus 40 dp as converted by ViewUtil.dip2px. For example,
        // a 72 px status bar and a 120 px result gives a header of 192 px.
        llp.height = statusHeight + (int) ViewUtil.dip2px(this, 40.0F);
        ll_scrollLayout.setLayoutParams(llp);
        view_status.setLayoutParams(lp);

        // The bar and the panel backdrop both start with alpha 0, and the listener below recolours
        // them as the panel scrolls.
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));    //透明色
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgress(int progress, int alpha) {
                // The bar is hidden at progress 0 and shown at any positive progress.
                if (progress > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                // The bar turns white with the alpha the listener passes in, and progress is used
                // as the alpha of a black backdrop. For example, progress 128 gives a half-dark
                // backdrop.
                rl_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mScrollLayout.setBackgroundColor(Color.argb(progress, 0, 0, 0));
            }

            @Override
            public void onScrollChange(int currentPage) {
                // Pages 2 and 3 hide the down arrow and page 0 shows it; on any other page its
                // visibility stays as it was.
                if (currentPage == 3 || currentPage == 2) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (currentPage == 0) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * JavaScript is enabled and a JsInterface is exposed as "AndroidJsInterface" to every page
     * that onClick later loads into this view.
     */
    private void initWeb() {
        webView.getSettings().setJavaScriptEnabled(true);
        //添加js接口
        webView.addJavascriptInterface(new JsInterface(this, webView, ""), "AndroidJsInterface");
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initScrollLayout();
        initWeb();
        // The detail request starts before the fragments below are created, so setView relies on
        // the reply arriving after initData has finished.
        mPresenter.requestLiveDetail(liveId);
        imageLiveFragment = (ImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment").navigation();
        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").navigation();

        // The commit-comment fragment goes into its own container outside the pager. commit() only
        // queues the transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    /**
     * Deep-link values replace liveId and title. The title is URL-decoded as UTF-8, e.g. "a%20b"
     * becomes "a b", and a missing "id" leaves liveId null.
     */
    @Override
    protected void managerParams(Map<String, String> deepLinkParams) {
        liveId = deepLinkParams.get("id");
        try {
            if (deepLinkParams.get("title") != null) {
                title = URLDecoder.decode(deepLinkParams.get("title"), "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.v("---wd", "---deepLink---" + deepLinkParams);
    }

    /**
     * After a token refresh, the detail is requested again with isUpdata set, so the reply only
     * refreshes the like, favourite and comment state.
     */
    @Subscriber(tag = "mine/mine_token2_get_success")
    public void updateUserStatus(Object o) {
        isUpdata = true;
        mPresenter.requestLiveDetail(liveId);
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Runs in one of two modes. When isUpdata is set, it only resets the comment bar state;
     * otherwise it builds the tabs, icons, cover and child-fragment data from the detail.
     */
    @Override
    public void setView(LiveRoomDetailEntity liveRoomDetailEntity) {
        if (isUpdata) {
            commitCommentFragment.setData(liveId, liveRoomDetailEntity.getNo_comment() == 0, liveRoomDetailEntity.isFavourite(), liveRoomDetailEntity.getIs_like() == 1);
            isUpdata = false;
            return;
        }
        mTitles = new LinkedList<>();
        // The live page is always the first tab, before the optional intro and the comments.
        fragments.add(imageLiveFragment);
        mTitles.add("直播间");
        this.mLiveRoomDetailEntity = liveRoomDetailEntity;
        floatImageView.setVisibility(liveRoomDetailEntity.getIs_float() == 1 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(liveRoomDetailEntity.getIntro())) {
            // The intro tab is added only when the intro text is not empty. StartTime is "begin -
            // end" with either side left blank when its value is empty, so two missing dates give
            // " - ".
            introFragment =  (LiveRoomIntroFragment) ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", liveRoomDetailEntity.getTitle())
                    .withString("StartTime", String.format("%s - %s",
                                                    TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_begin())?"" :
                                                            DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_begin()),
                                                    TextUtils.isEmpty(liveRoomDetailEntity.getTimelimit_end())?"" :
                                                            DateFormatUtils.formatDateDot(liveRoomDetailEntity.getTimelimit_end()))
                    )
                    .withString("author", liveRoomDetailEntity.getReferer_author())
                    .withString("intro", "    "+liveRoomDetailEntity.getIntro())
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }

        fragments.add(commentListFragment);
        mTitles.add("评论");
        // If getInteract() returns null, the call throws, and the catch hides both the vote and
        // lottery icons. Any other exception ends up in the same catch.
        try {
            if (!TextUtils.isEmpty(liveRoomDetailEntity.getInteract().getVote())) {
                voteUrl = liveRoomDetailEntity.getInteract().getVote();
                iv_vote.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(liveRoomDetailEntity.getInteract().getLottery())) {
                lotteryUrl = liveRoomDetailEntity.getInteract().getLottery();
                iv_lotteryt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            iv_vote.setVisibility(View.GONE);
            iv_lotteryt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(liveRoomDetailEntity.getLive_market_url())) {
            shopUrl = liveRoomDetailEntity.getLive_market_url();
        }

        // A market tab is added only when has_market is 1 and is_float is 0; with is_float 1 the
        // floating icon set above is shown instead. is_yuntingurl 1 picks StepLinkWebFragment, and
        // any other value picks AskPolityFragment.
        if (liveRoomDetailEntity.getHas_market() == 1 && liveRoomDetailEntity.getIs_float() == 0) {
            if (liveRoomDetailEntity.getIs_yuntingurl() == 1) {
                StepLinkWebFragment stepLinkWebFragment = (StepLinkWebFragment) ARouter.getInstance().
                        build("/common_page/common_page_step_link_web_fragment").
                        withString("url", liveRoomDetailEntity.getLive_market_url()).
                        navigation();
                fragments.add(stepLinkWebFragment);
            } else {
                AskPolityFragment askPolityFragment =  (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", liveRoomDetailEntity.getLive_market_url())
                        .navigation();
                fragments.add(askPolityFragment);
            }
            mTitles.add("商城");
        }
        // The adapter is built once every page has been added. The offscreen limit equals the page
        // count, so with four pages the limit is 4 and every page stays alive.
        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(liveRoomAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager);
        // An empty ext_image_1 hides the cover; otherwise EasyGlide loads it into the cover view.
        if (TextUtils.isEmpty(liveRoomDetailEntity.getExt_image_1())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(this,
                    liveRoomDetailEntity.getExt_image_1(),
                    cover);
        }
        commitCommentFragment.setVisibilityComment(true);
        imageLiveFragment.setData(liveRoomDetailEntity);
        // Integer.parseInt throws NumberFormatException when liveId is null or not numeric.
        commentListFragment.setData(Integer.parseInt(liveId));
        commitCommentFragment.setData(liveId, liveRoomDetailEntity.getNo_comment() == 0, liveRoomDetailEntity.isFavourite(), liveRoomDetailEntity.getIs_like() == 1);
        // The second setData passes the share fields. created_at becomes a string through
        // concatenation, and getType().equals throws if the type is null.
        commitCommentFragment.setData(mLiveRoomDetailEntity.getWap_url(), mLiveRoomDetailEntity.getTitle(), mLiveRoomDetailEntity.getIntro(),
                mLiveRoomDetailEntity.getThumb(), mLiveRoomDetailEntity.getCreated_at() + "", mLiveRoomDetailEntity.getReferer_name(),
                mLiveRoomDetailEntity.getType().equals("multilive"));
        // After a comment is posted, the comment list is reloaded for the same live id; a failed
        // post does nothing.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.setData(Integer.parseInt(liveId));
                //刷新评论
            }

            @Override
            public void onFailed() {
            }
        });
        publicToolbarTitle.setText(liveRoomDetailEntity.getTitle());
    }

    /**
     * Each branch tests a single view id, so exactly one block runs for each click.
     */
    @OnClick({R2.id.shop_float_imgId, R2.id.iv_vote, R2.id.iv_lotteryt, R2.id.iv_shop_down, R2.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_shop_down) {
            //下拉
            mScrollLayout.toggle(2);
        }
        if (view.getId() == R.id.iv_close) {
            mScrollLayout.toggle(2);
        }
        if (view.getId() == R.id.iv_lotteryt) {
            // Lottery, vote and shop each need a session id; when it is missing, login is started
            // and the click stops, and an empty URL shows a toast.
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(lotteryUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            // UrlUtil.setQueryParam adds four parameters, and the session id is sent both as token
            // and as sessionid.
            String webUrl = UrlUtil.setQueryParam(lotteryUrl, "stemFrom", "Android");
            webUrl = UrlUtil.setQueryParam(webUrl, "token", UserConfigUtil.getSessionId());
            webUrl = UrlUtil.setQueryParam(webUrl, "sessionid", UserConfigUtil.getSessionId());
            webUrl = UrlUtil.setQueryParam(webUrl, "liveroom", "true");
            webView.loadUrl(webUrl);
            // The panel is made visible before toggle(0), so it can open even after being hidden.
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);

        }
        if (view.getId() == R.id.iv_vote) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(voteUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            // Unlike the other two branches, "&liveroom=true" is appended as plain text, so the
            // URL returned by getAuthUrl must already carry a query string.
            webView.loadUrl(UrlAuthUtil.getAuthUrl(voteUrl) + "&liveroom=true");
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);


        }
        if (view.getId() == R.id.shop_float_imgId) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
                return;
            }
            if (TextUtils.isEmpty(shopUrl)) {
                ToastUtils.showShort("暂无地址");
                return;
            }
            String webUrl = UrlUtil.setQueryParam(shopUrl, "stemFrom", "Android");
            webUrl = UrlUtil.setQueryParam(webUrl, "token", UserConfigUtil.getSessionId());
            webUrl = UrlUtil.setQueryParam(webUrl, "sessionid", UserConfigUtil.getSessionId());
            webUrl = UrlUtil.setQueryParam(webUrl, "liveroom", "true");
            webView.loadUrl(webUrl);
            mScrollLayout.setVisibility(View.VISIBLE);
            mScrollLayout.toggle(0);
        }
    }

    /**
     * Rejects a null message, then shows it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
