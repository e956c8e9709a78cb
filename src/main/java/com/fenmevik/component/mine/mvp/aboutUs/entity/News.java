/*
 * Holds the site introduction text that the About Us screen shows.
 */
package com.fenmevik.component.mine.mvp.aboutUs.entity;

/**
 * 站点信息
 */
public class News {
    private String intro;

    public String getIntro() {
        return intro;
    }
}
