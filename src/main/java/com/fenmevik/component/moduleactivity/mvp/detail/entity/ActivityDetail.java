/*
 * Holds one activity's detail: text fields, start and end times, status and the sign-up flag. It
 * exposes getters only, with no setters or constructor.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * 活动详情
 */
public class ActivityDetail {
    private String title;
    private String thumb;
    private String content;
    private String location;
    /**
     * 开始、结束时间（秒级时间戳）
     */
    private long start_time;
    /**
     * In seconds like start_time, so multiply by 1000 before passing it to millisecond APIs such
     * as java.util.Date; for example, 1000 becomes 1000000 ms.
     */
    private long end_time;
    /**
     * 0 未开始，1 进行中（按时间再分），3 已删除
     */
    private String status;
    /**
     * 当前用户是否已报名：1 是
     */
    private int is_signup;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
