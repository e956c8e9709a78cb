/*
 * Read-only holder for one album and its images: there are no setters, so every field keeps the
 * value it was created with, unset ints read 0 and unset references read null.
 */
package com.fenmevik.component.commonpage.mvp.album.entity;

import java.util.List;

/**
 * 图集
 */
public class Album {
    private int id;
    private String name;
    private String intro;
    private String thumb;
    private String wap_url;
    private int is_favorite;
    private int no_comment;
    private int comment;
    /**
     * Null when never assigned, so callers should check before iterating the per-image entries.
     */
    private List<ThumbsBean> thumbs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public int getComment() {
        return comment;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    /**
     * One image entry of the album, with its own thumb and intro strings.
     */
    public static class ThumbsBean {
        private String thumb;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getIntro() {
            return intro;
        }
    }
}
