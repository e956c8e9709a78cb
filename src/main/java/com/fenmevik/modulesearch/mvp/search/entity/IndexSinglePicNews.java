/*
 * Read-only holder for one single-picture news item. It declares only getters, so its fields keep
 * Java defaults (null or 0) unless they are filled from outside this class.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 单图新闻条目（旧搜索结果）
 */
public class IndexSinglePicNews {
    private String img;
    private String title;
    private long time;
    private String hits_fake;
    private int display_type;
    /**
     * 直播状态：1 预告，2 直播中，3 已结束，4 回放，0 不是直播
     */
    private int liveStatus;
    /**
     * The duration is kept as display-ready text rather than as a number.
     */
    private String durationString;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getDurationString() {
        return durationString;
    }
}
