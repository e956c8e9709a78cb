package com.fenmevik.component.commonservice.mine;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 我的模块对外的服务
 */
public interface MineService extends IProvider {
    /**
     * 用保存的会话自动登录
     */
    void autoLogin();

    /**
     * 用户设置的新闻字号
     */
    int getNewsTextSize();
}
