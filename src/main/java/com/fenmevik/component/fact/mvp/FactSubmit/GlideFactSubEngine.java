package com.fenmevik.component.fact.mvp.FactSubmit;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 媒体选择器的图片加载引擎
 */
public class GlideFactSubEngine implements ImageEngine {
}
