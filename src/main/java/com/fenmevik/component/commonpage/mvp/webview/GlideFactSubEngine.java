package com.fenmevik.component.commonpage.mvp.webview;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 相册选择器的图片加载(网页打开相册时使用)
 */
public class GlideFactSubEngine implements ImageEngine {
}
