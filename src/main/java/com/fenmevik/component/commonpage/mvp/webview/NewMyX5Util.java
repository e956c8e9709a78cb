/*
 * Displays an HTML string in a MyX5WebView through a small builder. getInstance keeps the view and
 * the HTML, setDefaultWebSettings configures the view, and loadData hands the HTML to the view.
 * Both builder methods return the same builder, so they can be chained, with the settings applied
 * before loadData so the page loads with them.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 用 X5 浏览器显示一段 HTML(新闻正文)
 */
public class NewMyX5Util {

    public static Builder getInstance(MyX5WebView webView, Activity activity, String html) {
        return new Builder(webView, html);
    }

    public static class Builder {
        private final MyX5WebView webView;
        private final String html;

        Builder(MyX5WebView webView, String html) {
            this.webView = webView;
            this.html = html;
        }

        /**
         * 加载正文；正文里的相对地址与字体从 assets 读取
         */
        public Builder loadData() {
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
            return this;
        }

        /**
         * 默认设置：正文中的链接在本页打开
         */
        public Builder setDefaultWebSettings() {
            WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setAllowFileAccess(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the url in this same view and returning true keeps link clicks
                    // inside this view instead of passing them on to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            return this;
        }
    }
}
