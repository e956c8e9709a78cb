/*
 * Holds one of the user's comments: its text plus the id, title and type of the news it was posted
 * on. All four are strings read through getters only.
 */
package com.fenmevik.component.mine.mvp.myComments.entity;

/**
 * 我的评论
 */
public class PersonComment {
    private String content;
    private String news_id;
    private String news_title;
    private String news_type;

    public String getContent() {
        return content;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_type() {
        return news_type;
    }
}
