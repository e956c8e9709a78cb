package com.fenmevik.component.commonpage.mvp.webview;

/**
 * 相册选择器的图片加载(网页打开相册时使用)，同爆料的 GlideFactSubEngine
 */
public class GlideFactSubEngine extends com.fenmevik.component.fact.mvp.FactSubmit.GlideFactSubEngine {
}
