/*
 * Holds one on-demand program as plain read-only data; with no setters, each field keeps its
 * default until something writes it directly.
 */
package com.fenmevik.moduletv.mvp.vod.entity;

/**
 * 点播节目；app_style 为 0 时打开点播详情
 */
public class VodBean {
    private int id;
    private String name;
    private String cover;
    private int app_style;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getApp_style() {
        return app_style;
    }
}
