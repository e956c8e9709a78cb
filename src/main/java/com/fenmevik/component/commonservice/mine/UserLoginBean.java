package com.fenmevik.component.commonservice.mine;

/**
 * 政务页面交来的登录用户（JSON）
 */
public class UserLoginBean {
    private String token;
    private String sessionId;
    private int userId;
    private String avatar;
    private String nickName;
    private String mobile;
    private int usedInvitationCode;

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
}
