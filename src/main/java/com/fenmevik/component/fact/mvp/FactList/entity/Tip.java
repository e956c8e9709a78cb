/*
 * Plain data record for one tip: id, title and content, an image string, review status, author
 * name and avatar, and a creation time. It has no setters or constructor, so only reflection can
 * fill its fields, and any field left unset stays 0 or null.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * 爆料列表的一条爆料
 */
public class Tip {
    private int id;
    private String title;
    private String content;
    private String image;
    /**
     * 1 审核通过，其他为审核中
     */
    private int status;
    private String username;
    private String useravatar;
    /**
     * 秒级时间戳
     */
    private long create_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getUseravatar() {
        return useravatar;
    }

    /**
     * Value is in seconds; multiply by 1000 before passing it to millisecond APIs such as
     * java.util.Date.
     */
    public long getCreate_at() {
        return create_at;
    }
}
