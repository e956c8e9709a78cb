/*
 * Plain mutable holder for the parameters the live room passes to the playback page: id, title,
 * cover, epg, duration, play time and a status code.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.entity;

/**
 * 直播间发给播放页的播放参数
 */
public class PlayParamEntity {
    private String id;
    private String title;
    /**
     * The long fields start at 0 and the strings at null, and nothing here checks or converts
     * them.
     */
    private long duration;
    private long play_time;
    /**
     * 1 回看，2 直播，3 未开播
     */
    private int status;
    private String cover;
    private String epg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEpg() {
        return epg;
    }

    public void setEpg(String epg) {
        this.epg = epg;
    }
}
