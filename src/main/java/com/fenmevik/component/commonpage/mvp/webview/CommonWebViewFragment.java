/*
 * Shows a web page in a MyX5WebView under a toolbar with back, close and a menu action. Arguments
 * are injected in setupFragmentComponent. initData sets up the toolbar, the share helper and a
 * chrome client that sends file-chooser requests back to this fragment. The lazy-load hook runs
 * loadWebview, which loads url and records a read event. A login-status bus event reloads url with
 * session parameters, and picker results reach WebviewCameraUtil via onActivityResult.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends BaseLazyLoadFragment implements MyWebChomeClient.OpenFileChooserCallBack{
    public static String privacy = "PRIVACY";
    /**
     * Created in initData; the file-chooser callbacks and onActivityResult do nothing while it is
     * still null.
     */
    WebviewCameraUtil webviewCameraUtil;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "source")
    String source;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.webView)
    public  MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu_rl)
    TextView menu;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    private ShareUtils shareUtils;

    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService ;
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "menu_text")
    String menuText;
    @Autowired(name = "unhide")
    boolean unHide;
    @Autowired(name = "picture")
    String pic;
    //隐藏自带的标题栏
    @Autowired(name = "statusInvisible")
    boolean statusInvisible;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_webview;
    }

    @Override
    public void lazyLoadData() {

        loadWebview();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        // statusInvisible hides the whole toolbar, title included.
        if(statusInvisible) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)){
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }
        shareUtils = new ShareUtils(mContext, Utils.getActivity(webView).getSupportFragmentManager());
        publicToolbarClose.setVisibility(View.VISIBLE);
        // A non-empty menuText shows the menu as plain text with no background, even when there is
        // no title.
        if (!TextUtils.isEmpty(menuText)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
            menu.setText("" + menuText);
            menu.setBackground(null);
        }
        webviewCameraUtil = new WebviewCameraUtil(this);
        // The chrome client gets this fragment as its OpenFileChooserCallBack, plus the web view's
        // title, progress bar and image views.
        webView.setWebChromeClient(new MyWebChomeClient(this,webView.getTvTitle(),webView.getProgressBar(),webView.getImageView()));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the current page reloads, with old login cookies
        // dropped first if the user is logged out.
        if (isVisibleToUser) {
            // 每次显示都加载
            if (!UserInfoContainer.isIsLogin()) {
                webView.removeCookie();//登出时移除之前登录的cookie
            }
            webView.loadUrl(webView.getUrl());
        }
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {
        // With no menuText the menu shares the page, using "title:url" as the text. With menuText
        // equal to the exact label checked below it opens the address list route, and any other
        // menuText does nothing.
        if (view.getId() == R.id.public_toolbar_menu) {
            if (TextUtils.isEmpty(menuText)){
                    shareUtils.doShare(PointBehavior.Share,id,url,title+":"+url,null,pic,title);
            } else {
                if (TextUtils.equals(menuText,"收货地址")){
                    ARouter.getInstance().build("/mine/MyAddressListActivity").navigation();
                }
            }
        } else if (view.getId() == R.id.public_toolbar_close) {
            ((FragmentActivity)mContext).onBackPressed();
        } else if (view.getId() == R.id.public_toolbar_back){
            // Back first walks the web view's history and leaves through the activity only when
            // there is no earlier page; close always goes straight to the activity's back
            // handling.
            if (webView.canGoBack()){
                webView.goBack();
            }else {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Runs on the "event_refresh_login_status" event, which is received because useEventBus
     * returns true. The field url itself is rewritten with stemFrom, token and sessionId, both of
     * the last two taking the session id, so later shares and reloads use the new address.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(final Object params) {
        url = UrlUtil.setQueryParam(url,"stemFrom","Android");
        url = UrlUtil.setQueryParam(url,"token", UserConfigUtil.getSessionId());
        url = UrlUtil.setQueryParam(url,"sessionId", UserConfigUtil.getSessionId());
        webView.loadUrl(url);
    }

    private void loadWebview(){
        //判断当前用户是否登录
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();//移除之前登录的cookie
        }
        // JavaScript is enabled before loading so the page can reach the bridge registered as
        // AndroidJsInterface, which receives the activity, the web view and source.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, source), "AndroidJsInterface");


        // The extra agent is appended to the existing string, and the contains check stops it
        // being added twice when loadWebview runs again.
        if (!TextUtils.isEmpty(userAgent) && !webView.getSettings().getUserAgentString().contains(userAgent)) {
            webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
        }
        LogUtils.i("王五", "url=" + url);
        webView.loadUrl(url);
        // Types BLOCK33 and BLOCK70 track ReadPaper, and any other type, null included, tracks
        // ReadNews. Nothing is tracked when the service lookup gave null.
        if (TextUtils.equals(type, "BLOCK33") || TextUtils.equals(type, "BLOCK70")){
            if (pointService !=null)
                pointService.track(PointBehavior.ReadPaper,id);
        } else {
            if (pointService !=null)
                pointService.track(PointBehavior.ReadNews,id);
        }



        // On touch down, parents are told not to intercept unless x is within 20 px of either
        // screen edge. For example, on a 1080 px display, x=500 keeps the gesture in the page,
        // while x=10 or x=1070 lets a parent take it. Returning false leaves the event to the web
        // view.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect rect = new Rect();
                    getActivity().getWindowManager().getDefaultDisplay().getRectSize(rect);
                    LogUtils.v("---ww",String.valueOf(event.getX()+"WW"));
                    if (event.getX() > 20 && event.getX() < rect.right - 20) {
                        webView.requestDisallowInterceptTouchEvent(true);
                    } else {
                        webView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (null != webviewCameraUtil) {
            webviewCameraUtil.setmUploadMsg(uploadMsg);
            webviewCameraUtil.showOptions();
        }
    }

    /**
     * Same hand-off for the Uri-array callback; it returns true after passing the callback on.
     */
    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (null != webviewCameraUtil) {
            webviewCameraUtil.setmUploadMsgForAndroid5(filePathCallback);
            webviewCameraUtil.showOptions();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null != webviewCameraUtil) {
            webviewCameraUtil.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Any exception from destroy is swallowed so the base teardown still runs.
     */
    @Override
    public void onDestroyView() {
        try{

            webView.destroy();
        }catch (Exception e){}
        super.onDestroyView();
    }
}
