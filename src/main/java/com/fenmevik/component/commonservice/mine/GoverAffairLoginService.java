/*
 * ARouter provider interface whose single method takes a UserLoginBean; implementations are looked
 * up through the router.
 */
package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;

/**
 * 政务登录成功后在本应用里登录，路由 /mine/service/gover_affair_login
 */
public interface GoverAffairLoginService extends IProvider {
    public void loadOtherSystemLoginOpera(UserLoginBean userLoginBean);
}
