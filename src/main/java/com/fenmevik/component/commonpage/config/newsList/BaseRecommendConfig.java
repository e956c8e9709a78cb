/*
 * Read-only style holder. margin is a single string that must be split, for example "1,12,8,12,8"
 * for type, then left, top, right, bottom.
 */
package com.fenmevik.component.commonpage.config.newsList;

/**
 * 推荐新闻条目的样式：高度（dp）和边距 "类型,左,上,右,下"
 */
public class BaseRecommendConfig {
    private int height;
    private String margin;

    public int getHeight() {
        return height;
    }

    public String getMargin() {
        return margin;
    }
}
