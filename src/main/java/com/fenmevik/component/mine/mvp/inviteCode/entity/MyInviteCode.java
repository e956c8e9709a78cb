/*
 * Holds the user's own invitation code and the number of users invited with it.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * 我的邀请码和已邀请人数
 */
public class MyInviteCode {
    private String invitationCode;
    private int total;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getTotal() {
        return total;
    }
}
