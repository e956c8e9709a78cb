/*
 * User data returned by the login calls: session credentials, profile fields and two int flags,
 * all read-only after parsing.
 */
package com.fenmevik.component.mine.mvp.login.entity;

/**
 * 登录、一键登录、第三方登录、绑定手机号返回的用户
 */
public class UserLoginBean {
    private String token;
    private String sessionId;
    /**
     * If a value is absent from the data, these int fields stay 0; for isBindMobile that reads as
     * not bound.
     */
    private int userId;
    private String avatar;
    private String nickName;
    private String mobile;
    private int usedInvitationCode;
    //第三方登录：0 未绑定手机号
    private int isBindMobile;

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUsedInvitationCode() {
        return usedInvitationCode;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }
}
