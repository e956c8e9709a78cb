/*
 * Holds one activity the user signed up for. Its id, title, start time and url are strings with
 * getters and no setters.
 */
package com.fenmevik.component.mine.mvp.myActivity.entity;

/**
 * 我报名的活动
 */
public class PersonActivity {
    private String id;
    private String title;
    private String start_time;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUrl() {
        return url;
    }
}
