package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;

/**
 * 手机号注册返回的新用户，已登录
 */
public class UserInfo extends UserLoginBean {
}
