package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 相册选择器的图片加载(网页选择文件时使用)
 */
public class GlideWebviewSubEngine implements ImageEngine {
}
