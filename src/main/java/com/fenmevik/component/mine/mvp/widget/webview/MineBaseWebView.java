/*
 * Extends WebView with only the constructor taking a Context and an AttributeSet, the one used
 * when inflating from layout XML.
 */
package com.fenmevik.component.mine.mvp.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 我的模块的网页控件
 */
public class MineBaseWebView extends WebView {
    public MineBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
