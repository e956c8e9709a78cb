package com.fenmevik.component.mine.mvp.aboutUs.entity;

/**
 * 站点信息
 */
public class News {
    private String title;
    private String intro;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
