/*
 * Routes X5 browser page events to views and a callback supplied by the caller. Load progress
 * drives a progress bar and an image, and the page title goes to a TextView. Both file chooser
 * hooks are forwarded to an OpenFileChooserCallBack. All four constructor arguments are used
 * without null checks, so each must be non-null.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页标题、加载进度与文件选择
 */
public class MyWebChomeClient extends WebChromeClient {
    private final OpenFileChooserCallBack mOpenFileChooserCallBack;
    private final TextView mTitle;
    private final ProgressBar mProgressBar;
    private final ImageView mImageView;

    public MyWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack, TextView title, ProgressBar progressBar, ImageView imageView) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
        mTitle = title;
        mProgressBar = progressBar;
        mImageView = imageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
        // Both views show while loading and hide at 100. For example, progress 40 shows them and
        // progress 100 hides them.
        mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        mImageView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        mTitle.setText(title);
        super.onReceivedTitle(view, title);
    }

    /**
     * Android 5.0 以下
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // acceptType is forwarded; the capture argument is dropped.
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the browser that the callback has taken over filePathCallback and
        // will answer it.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
