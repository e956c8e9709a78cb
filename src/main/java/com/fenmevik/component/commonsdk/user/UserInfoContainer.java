/*
 * Holds the logged-in user in a static field, where null means logged out. The state is
 * process-wide and has no synchronization, so it is lost when the process ends.
 */
package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * 内存中的登录用户；为 null 时未登录
 */
public class UserInfoContainer {
    private static PersonalInfo people;

    public static PersonalInfo getPeople() {
        return people;
    }

    public static void setPeople(PersonalInfo personalInfo) {
        people = personalInfo;
    }

    public static boolean isIsLogin() {
        return people != null;
    }

    /**
     * 未登录时为空的用户（各字段为默认值）
     */
    public static PersonalInfo.UserBean getUser() {
        // Logged out, each call returns a new blank UserBean, so changes made to it are not kept.
        return people == null ? new PersonalInfo.UserBean() : people.getUser();
    }
}
