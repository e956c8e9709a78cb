/*
 * Carries one list's share data as plain mutable string fields; a sender fills them through the
 * setters and a receiver reads the getters. Every field stays null until it is set, so receivers
 * must handle missing values, including a missing share flag.
 */
package com.fenmevik.component.newstwo.mvp.event;

/**
 * 新闻列表加载后发出的分享信息：栏目 id、分享地址、是否允许分享（"1" 允许）、分享内容
 */
public class NewsListShareEvent {
    private String id;
    private String shareUrl;
    private String shareAllow;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareAllow() {
        return shareAllow;
    }

    public void setShareAllow(String shareAllow) {
        this.shareAllow = shareAllow;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
