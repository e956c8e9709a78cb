package com.fenmevik.modulesearch.mvp.search.holder;

/**
 * 给 TextView 设置一侧的图标，同新闻列表的 TextDrawableUtil
 */
public class TextDrawableUtil extends com.fenmevik.component.newstwo.util.TextDrawableUtil {
}
