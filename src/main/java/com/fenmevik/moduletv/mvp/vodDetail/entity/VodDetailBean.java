/*
 * Holds one episode row of the detail list, with setters for every field so it can be built from
 * other data; playing marks the episode shown as current.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

/**
 * 点播详情列表的一集
 */
public class VodDetailBean {
    private int id;
    private String title;
    private String intro;
    private String cover;
    private String wap_url;
    /**
     * A ready-made display string, which VodDetailHolder puts on screen unchanged.
     */
    private String date;
    /**
     * VodDetailHolder reads this on each bind to pick the title color; it is false by default, so
     * no row is highlighted until it is set.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
