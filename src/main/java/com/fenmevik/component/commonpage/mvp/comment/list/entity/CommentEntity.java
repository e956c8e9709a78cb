/*
 * Holds one comment: its id, the author's avatar and name, the text and a numeric creation time.
 * There are getters only, so the fields are filled from outside the class.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/**
 * 评论
 */
public class CommentEntity {
    private String comment_id;
    private String avatar;
    private String username;
    private String content;
    private long create_at;

    public String getComment_id() {
        return comment_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }
}
