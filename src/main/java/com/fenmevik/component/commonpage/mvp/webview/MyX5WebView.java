/*
 * Extends the X5 WebView with three child views created in code. The first is a horizontal
 * progress bar with a range of 0 to 100; the other two are a title TextView and an ImageView that
 * both start hidden. The getters hand these views to other code; MyWebChomeClient updates them as
 * a page loads. removeCookie clears all cookies held by the X5 CookieManager.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 浏览器：带加载进度条；页面标题与加载图交给 MyWebChomeClient 使用
 */
public class MyX5WebView extends WebView {
    private ProgressBar progressBar;
    private TextView tvTitle;
    private ImageView imageView;

    public MyX5WebView(Context context) {
        this(context, null);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Full width and 6 high; LayoutParams sizes are in pixels, so the bar's real height varies
        // with screen density.
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        tvTitle = new TextView(context);
        tvTitle.setVisibility(View.GONE);
        addView(tvTitle);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        addView(imageView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 移除登录留下的 cookie
     */
    public void removeCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }
}
