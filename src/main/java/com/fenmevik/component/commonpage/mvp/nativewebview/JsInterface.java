/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods: opening login or
 * registration, sharing, reporting login state, and toggling touch interception. It also accepts
 * or rejects a login handed over by another system and opens a news detail page. The context and
 * WebView are held by weak references, so each call depends on them still being alive. The
 * constructors inject the routed services through ARouter. The optional source string decides
 * whether an accepted login closes the current activity.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

/**
 * 此处为供 h5 调用的 android native 的 JavascriptInterface 方法,
 */
public class JsInterface {
    /**
     * Filled by ARouter injection in the constructors; the methods that use these services check
     * them for null first.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Weak references keep this bridge from holding the activity and WebView in memory; get()
     * returns null once they are collected.
     */
    private WeakReference<Context> mContext;
    private WeakReference<WebView> mWebView;
    /**
     * Only the three-argument constructor sets this; with the two-argument one it stays null and
     * an accepted login never finishes the activity.
     */
    private String mSource;

    public JsInterface(Context mContext, WebView mWebView) {
        this.mContext = new WeakReference<>(mContext);
        this.mWebView = new WeakReference<>(mWebView);
        ARouter.getInstance().inject(this);
    }

    public JsInterface(Context mContext, WebView mWebView, String source) {
        mSource = source;
        this.mContext = new WeakReference<>(mContext);
        this.mWebView = new WeakReference<>(mWebView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 打开登录页
     */
    @JavascriptInterface

    public void login() {
        if (mContext != null) {
            LoginUtil.login();
        }
    }

    /*
    跳转到注册
     */
    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            // Opens the registration screen, with IntentType 1 selecting the mode that screen
            // shows.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
        }
    }

    @JavascriptInterface
    public void share(String title, String summary, String imageUrl, String url, String source) {
        if (mContext != null) {
            // The fragment manager comes from the activity that owns the WebView, so the page must
            // be hosted in an activity that provides one.
            ShareUtils shareUtils = new ShareUtils(mContext.get(),
                    Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.drawable.app_ic_launcher);
            // The source argument is not passed on; only url, summary, imageUrl and title reach
            // doShare, in its own parameter order.
            shareUtils.doShare(null, null, url, summary, null, imageUrl, title);
        }

    }

    /*
    获取是否登录
     */
    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // The page calls this when a touch begins so parent views such as pagers do not take over
        // the gesture; touchMove hands control back to them.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    //供政务办调取
    @JavascriptInterface
    public void goverAffairLoginAccept(String json) {
        LogUtils.i("张三", "goverAffairLoginAccept");
        // Gson returns null for an empty string, which skips the block below, and throws on
        // malformed JSON.
        UserLoginBean box = new Gson().fromJson(json, UserLoginBean.class);
        if (mContext.get() != null && box != null) {

            if (goverAffairLoginService != null) {
                goverAffairLoginService.loadOtherSystemLoginOpera(box);
            }
            // The refresh event is posted whether or not the login service was available, so
            // subscribers refresh either way.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            if (mContext.get() instanceof Activity) {
                // The source is compared in lower case, so "LoginActivity" finishes the activity
                // while a source such as "news" leaves it open.
                if (!TextUtils.isEmpty(mSource))
                    if (mSource.toLowerCase().contains("login")) {//只有在登录界面调起登录的流程才执行返回
                        ((Activity) mContext.get()).finish();
                    }
            }

        }
    }

    //供政务办调取
    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        LogUtils.i("张三", "goverAffairLoginRefuse");
        if (mContext.get() != null) {
            if (mContext.get() instanceof Activity) {
                ((Activity) mContext.get()).finish();
            }
            // Creates the sync manager first because older platforms require it before cookie
            // changes. Then it removes all cookies and writes them out: sync before Lollipop,
            // flush from Lollipop on.
            CookieSyncManager.createInstance(mContext.get());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        }
    }

    //供h5跳转新闻详情
    @JavascriptInterface
    public void detailJump(String id, String url, String imgUrl, String type) {
        if (dispatchNewsDetailService != null) {
            // The page's arguments are reordered for the service call, with url first and an empty
            // string as the last argument.
            dispatchNewsDetailService.startNewsDetailActivity(url, id, type, imgUrl, "");
        }
    }

    @JavascriptInterface
    public int getSourceId() {
        // Returns the same fixed value to every page.
        return 28;
    }

}
