package com.fenmevik.component.commonpage.config.newsList;

/**
 * 列表条目的样式：高度（dp）和边距 "类型,左,上,右,下"
 */
public class NewsListItemBean {
    private int height;
    private String margin;

    public int getHeight() {
        return height;
    }

    public String getMargin() {
        return margin;
    }
}
