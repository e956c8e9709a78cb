/*
 * Holds one save or share option for the poster page: an int tyep, a display title and an int icon
 * resource, each set through its setter.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * 海报页的保存/分享项
 */
public class PosterShareBean {
    private int tyep;
    private String title;
    private int icon;

    public void setTyep(int tyep) {
        this.tyep = tyep;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
