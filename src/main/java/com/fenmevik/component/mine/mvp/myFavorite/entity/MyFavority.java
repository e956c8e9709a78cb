/*
 * Holds one favorite: id, title, type and url as strings, and created_at as a long that
 * MyFavActivity multiplies by 1000 to build a Date.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

/**
 * 我的收藏
 */
public class MyFavority {
    private String id;
    private String title;
    private String type;
    private String url;
    private long created_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getCreated_at() {
        return created_at;
    }
}
