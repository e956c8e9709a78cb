package com.fenmevik.component.mine.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 选图时的图片加载引擎
 */
public class GlideFactSubEngine implements ImageEngine {
}
