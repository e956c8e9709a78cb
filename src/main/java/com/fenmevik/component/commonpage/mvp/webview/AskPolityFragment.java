/*
 * Shows a web page inside a lazily loaded fragment in one of two modes. With a non-empty tabId it
 * fetches a news-list entry and loads that entry's link. With only a url it adds platform and
 * session parameters to the current page address and loads it. The "id", "url" and "title"
 * arguments are filled by ARouter injection in onViewCreated, and initData sets up the X5 web
 * view, the JavaScript bridge and the file chooser first. startRequest runs again when the
 * fragment becomes visible or resumes, except on the one resume after onActivityResult clears
 * refresh. Login changes arrive through the event bus and reload the page with the new session id.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.entity.AuthorizeTokenBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.HeaderScrollHelper;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_fragment", name = "网络问政页面")
public class AskPolityFragment extends BaseLazyLoadFragment implements MyWebChomeClient.OpenFileChooserCallBack, HeaderScrollHelper.ScrollableContainer {


    /**
     * When non-empty, this takes precedence in startRequest, which then uses the news-list path
     * instead of the url path.
     */
    @Autowired(name = "id")
    String tabId;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.content_layout)
    LoadingLayout loadingView;
    @BindView(R2.id.root)
    LinearLayout root;
    /**
     * Keeps url exactly as it was passed in, before lazyLoadData adds query parameters to the
     * field.
     */
    String initUrl;
    /**
     * Set in setupFragmentComponent and replaced in the type-34 branch; requestIndexData does
     * nothing while it is null.
     */
    CommonPageService service;

    JsInterface jsInterface;

    /**
     * 使用X5提供的文件选择回调来拿到选择的文件
     */
    WebviewCameraUtil webviewCameraUtil;

    /**
     * onActivityResult sets this to false so that the next onResume skips startRequest. onResume
     * then sets it back to true, so only that single resume is skipped.
     */
    public boolean refresh = true;

    @Override
    public void lazyLoadData() {
        // With no url, the loading view stays in its loading state until a requestIndexData
        // callback shows the content or the error view; with a url, the content is shown right
        // after loadUrl.
        loadingView.showLoading();
        if(TextUtils.isEmpty(url)){
            requestIndexData();
        } else {
            // The contains check keeps the suffix from being appended again on later lazy loads of
            // the same web view.
            if(!webView.getSettings().getUserAgentString().contains(" newblue useragent")){
                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " newblue useragent");
            }
            initUrl = url;
            // The three calls add stemFrom=Android and put the same session id from UserConfigUtil
            // into both token and sessionid.
            url = UrlUtil.setQueryParam(url, "stemFrom", "Android");
            url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
            webView.loadUrl(url);
            loadingView.showContent();
        }
    }

    /**
     *   当前用户登录信息变化。更新web状态
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
       // 问政页还没打开过时没有网页，登录状态等打开时再带上
       if (webView.getUrl() == null) {
           return;
       }
       // Starts from the page the web view is showing, not from the original url, so the session
       // parameters are applied to wherever the user has navigated inside the page.
       url = UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(webView.getUrl(), "stemFrom", "Android"),"token",UserConfigUtil.getSessionId()),"sessionid",UserConfigUtil.getSessionId());
        webView.loadUrl(url);
        // After the reload, passes the session id to the page's javacalljswith function through a
        // javascript: URL.
        webView.loadUrl("javascript:javacalljswith('" + UserConfigUtil.getSessionId() + "')");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before this call tabId, url and title are still null, so anything that reads them must
        // run after view creation.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Any exception from destroy is ignored so that super.onDestroyView still runs.
        try {
            webView.destroy();
        }catch (Exception e){

        }
        super.onDestroyView();
    }
    private void requestIndexData() {
        if(service == null){
            return;
        }

        // Requests page 1 for tabId on the io scheduler and retries through RetryWithDelay(2, 1).
        // Results are delivered on the main thread because the callbacks touch views.
        service.getNewsList(tabId,1).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        // A response that is not successful, or that has no data, shows the error
                        // view.
                        if(entity.isSuccess() && entity.getData() != null){
                            loadingView.showContent();
                            NewsListEntity data = entity.getData();
                            // Registers a new bridge under the same name that initData uses, this
                            // time built with an extra empty-string argument.
                            webView.addJavascriptInterface(new JsInterface(getActivity(), webView, ""), "AndroidJsInterface");
                            if(!webView.getSettings().getUserAgentString().contains(" newblue")){
                                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " newblue");
                            }
                            // Type 23 loads the link as a logged-out page with the user agent
                            // replaced by just "newblue". Type 34 depends on the login state. Any
                            // other type shows the content view but loads nothing.
                            if(data.getType() == 23){
                                loadingView.showContent();
                                webView.getSettings().setUserAgent("newblue");
                                // The separator depends on whether the link already has a query:
                                // "a?x=1" becomes "a?x=1&stemFrom=...", while "a" becomes
                                // "a?stemFrom=...".
                                webView.loadUrl(data.getLink_url() + (data.getLink_url().contains("?") ? "&" : "?") + "stemFrom=Android&authorize_token=logout");
                            } else if(data.getType() == 34){
                                webView.getSettings().setJavaScriptEnabled(true);
                                if(UserInfoContainer.isIsLogin()){
                                    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                                    // Fetches the service again from the app component before
                                    // asking for an authorize token.
                                    service = appComponent.repositoryManager()
                                            .obtainRetrofitService(CommonPageService.class);
                                    service.authorizeToken().subscribeOn(Schedulers.io())
                                            .retryWhen(new RetryWithDelay(3,2))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserver<BaseEntity<AuthorizeTokenBean>>() {
                                                @Override
                                                public void onSuccess(BaseEntity<AuthorizeTokenBean> tokenEntity) {

                                                    // The link loads only when the token response is
                                                    // successful; any other outcome leaves the web view
                                                    // as it was and shows no error.
                                                    if(tokenEntity.isSuccess()){
                                                        AuthorizeTokenBean tokenBean = tokenEntity.getData();
                                                        // This local url shadows the field, so this.url
                                                        // keeps its previous value.
                                                        final String url = data.getLink_url() + (data.getLink_url().contains("?") ? "&" : "?") + "stemFrom=Android"+"&authorize_token="+tokenBean.getAuthorize_token();
                                                        loadingView.showContent();
                                                        webView.loadUrl(url);
                                                    }
                                                }

                                                @Override
                                                public void onFail(Throwable e) {
                                                    loadingView.showError();
                                                }
                                            });
                                } else {
                                    // For logged-out users, cache, history, form data and cookies
                                    // are all cleared before the link loads with logout markers,
                                    // so no earlier session carries over into the page.
                                    webView.clearCache(true);
                                    webView.clearHistory();
                                    webView.clearFormData();
                                    try{
                                        android.webkit.CookieSyncManager.createInstance(mContext);
                                        CookieManager cookieManager = CookieManager.getInstance();
                                        cookieManager.removeSessionCookie();
                                        cookieManager.removeAllCookie();
                                        // Before Lollipop the cookie removal is persisted with
                                        // CookieSyncManager.sync; later versions use
                                        // CookieManager.flush.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                            CookieSyncManager.getInstance().sync();
                                        }else {
                                            CookieManager.getInstance().flush();
                                        }
                                    }catch (Exception e){
                                        // A cookie-clearing failure is only printed, and the
                                        // logout link still loads.
                                        e.printStackTrace();
                                    }
                                    loadingView.showContent();
                                    String url1 = data.getLink_url() + (data.getLink_url().contains("?") ? "&" : "?") + "stemFrom=Android&authorize_token=logout&token=logout";
                                    webView.loadUrl(url1);
                                }
                            }
                        } else {
                            loadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadingView.showError();
                    }
                });
    }


    private void requestAuthorizeToken(String url) {
        // Like updateUserStatus, this rebuilds the address from the page currently shown rather
        // than from the method's argument.
        this.url = UrlUtil.setQueryParam(UrlUtil.setQueryParam(UrlUtil.setQueryParam(webView.getUrl(), "stemFrom", "Android"),"token",UserConfigUtil.getSessionId()),"sessionid",UserConfigUtil.getSessionId());
        webView.loadUrl(this.url);
        webView.loadUrl("javascript:javacalljswith('" + UserConfigUtil.getSessionId() + "')");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_plicy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reruns startRequest when the fragment is visible and a file-chooser result has not
        // just cleared refresh.
        if(getUserVisibleHint() && refresh){
            startRequest();
        }
        refresh = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // The view may not exist yet when the visibility hint arrives, hence the null check.
            // Logged-out users have their cookies removed each time the fragment becomes visible.
            if(!UserInfoContainer.isIsLogin()  && webView != null){
                webView.removeCookie();
            }
            if(refresh){
                startRequest();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gets the component from the hosting activity rather than from the argument passed in.
        AppComponent appComponent1 = ArmsUtils.obtainAppComponentFromContext(getActivity());
        service = appComponent1.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    /**
     * tabId wins over url. When both are empty nothing is requested, and the loading view keeps
     * its current state.
     */
    public void startRequest() {
        if(!TextUtils.isEmpty(tabId)){
            requestIndexData();
        } else  if(!TextUtils.isEmpty(url)){
            requestAuthorizeToken(url);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapterProjectView();
        // The retry button on the error view shows loading again and repeats the same request
        // choice.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();
            startRequest();
        });
        if(!UserInfoContainer.isIsLogin()){
            webView.removeCookie();
        }

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the web view cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new JsInterface(getActivity(), webView);
        // Page scripts reach this object as AndroidJsInterface.
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");
        webviewCameraUtil = new WebviewCameraUtil(this);
        // Passing this fragment as the callback routes page file inputs to the
        // openFileChooserCallBack methods below.
        webView.setWebChromeClient(new MyWebChomeClient(this,webView.getTvTitle(),webView.getProgressBar(),webView.getImageView()));
    }

    private void adapterProjectView() {
        // Only an exact title match inserts the header view. It goes in at index 0 of root, above
        // the web view.
        if(TextUtils.equals("问政直通车",title)){
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_fragment_ask_adapter_head_songyang,root,false);
            view.setText("问政直通车");
            root.addView(view, 0);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers the fragment so the @Subscriber method updateUserStatus
        // receives login events.
        return true;
    }




    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (webviewCameraUtil != null) {
            // Older single-file callback: the Uri callback is stored before showOptions so the
            // later result can be delivered to it.
            webviewCameraUtil.setmUploadMsg(uploadMsg);
            webviewCameraUtil.showOptions();
        }
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                   WebChromeClient.FileChooserParams fileChooserParams) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsgForAndroid5(filePathCallback);
            webviewCameraUtil.showOptions();
        }
        // Returns true in every case, so the web view treats the chooser request as handled.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webviewCameraUtil != null) {
            // refresh is cleared before the result is forwarded, so the resume that follows the
            // chooser does not reload the page through startRequest.
            refresh = false;
            webviewCameraUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View getScrollableView() {
        // Gives the web view to HeaderScrollHelper as the view whose scrolling it tracks.
        return webView;
    }
}
