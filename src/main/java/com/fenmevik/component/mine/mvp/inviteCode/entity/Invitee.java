/*
 * One invited user as read from the invitee list: nickname, mobile and creation time, all kept as
 * strings.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我邀请的用户
 */
public class Invitee {
    private String nickName;
    private String mobile;
    private String createdTime;

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
