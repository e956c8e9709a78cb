/*
 * Plays web content, including video, in a plain Android WebView with the toolbar hidden. initData
 * enables JavaScript, file and content access, app cache, DOM storage and autoplay, registers
 * JsInterface2 as AndroidJsInterface, and loads url with session parameters. When the page asks
 * for a custom view, enterFullscreen hides the web view, saves the system UI flags, goes immersive
 * landscape and adds the view to the decor view; exitFullscreen undoes these steps.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;

@Route(name = "电视剧",path = "/common_page/common_drama_fragment")
public class DramaFragment extends BaseLazyLoadFragment {

    @Autowired(name = "type")
    String type;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.webView)
    public WebView webView;
    @BindView(R2.id.fl_video_container)
    FrameLayout flVideoContainer;

    /**
     * url is read only in initData, so setUrl after that does not change the loaded page.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    boolean isFullscreen = false;
    View fullscreenView;

    @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_drama;
    }

    /**
     * Intentionally empty; loading happens in initData instead.
     */
    @Override
    public void lazyLoadData() {

    }

    JsInterface2 jsInterface2;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebContentsDebuggingEnabled(true);
        // Lets media start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        jsInterface2 = new JsInterface2(getActivity(), webView);
        webView.addJavascriptInterface(jsInterface2,"AndroidJsInterface");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterFullscreen(view);
            }

            @Override
            public void onHideCustomView() {
                exitFullscreen();
                fullscreenView = null;
            }
        });

        // The session id is written under both "token" and "sessionid"; the url field itself stays
        // unmodified.
        String url1 = UrlUtil.setQueryParam(url, "stemFrom", "Android");
        url1 = UrlUtil.setQueryParam(url1,"token", UserConfigUtil.getSessionId());
        url1 = UrlUtil.setQueryParam(url1,"sessionid", UserConfigUtil.getSessionId());
        webView.loadUrl(url1);

    }

    /**
     * Holds the decor view's system UI flags captured in enterFullscreen so exitFullscreen can
     * restore them; it is 0 until the first entry.
     */
    int mSystemUiVisibility = 0;

    void enterFullscreen(View view) {
        webView.setVisibility(View.GONE);
        //全屏播放
        //获取当前屏幕的设置
        mSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The decor view is cast to FrameLayout so the custom view covers the whole window; it is
        // kept in deco for later removal.
        deco = (FrameLayout)getActivity(). getWindow().getDecorView();
        deco.addView(view);
        fullscreenView = view;
        isFullscreen = true;
    }

    FrameLayout deco;
    void exitFullscreen() {
        //退出全屏播放
        //设置为竖屏
        getActivity().getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisibility);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Guarded so that a call with nothing added only restores the flags and orientation.
        if (deco != null && fullscreenView != null) {
            deco.removeView(fullscreenView);
        }
        webView.setVisibility(View.VISIBLE);
        isFullscreen = false;
    }


    @Override public void onDestroy() {
        if(webView != null) {
            webView.destroy();
        }

        super.onDestroy();

    }
    /**
     * Pauses or resumes the web view with visibility; the null checks cover calls made before
     * views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if(webView != null) {
                webView.onResume();
            }
        } else {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

}
