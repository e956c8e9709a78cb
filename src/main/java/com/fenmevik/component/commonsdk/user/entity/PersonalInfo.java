/*
 * Plain holder for the current user's credentials and profile. Token and session id sit at the top
 * level, the profile in the nested UserBean, and UserBean in turn holds an empty HudongBean.
 * UserInfoContainer keeps one instance in memory as the logged-in user. The classes have no logic
 * beyond getters and setters, and several fields, such as UserBean's id and gender, expose a
 * getter only.
 */
package com.fenmevik.component.commonsdk.user.entity;

/**
 * 当前登录用户
 */
public class PersonalInfo {
    private String token;
    private String session_id;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A new UserBean has 0 in its int fields and null in its strings and hudong.
     * UserInfoContainer.getUser hands out such a blank bean when no one is logged in.
     */
    public static class UserBean {
        private int id;
        private int userId;
        private String avatar;
        private String nickname;
        private String mobile;
        private String gender;
        private int usedInvitationCode;
        /**
         * HudongBean declares no fields, so an instance carries no data of its own.
         */
        private HudongBean hudong;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender() {
            return gender;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }

        public HudongBean getHudong() {
            return hudong;
        }

        public void setHudong(HudongBean hudong) {
            this.hudong = hudong;
        }

        /**
         * 互动平台的账号
         */
        public static class HudongBean {
        }
    }
}
