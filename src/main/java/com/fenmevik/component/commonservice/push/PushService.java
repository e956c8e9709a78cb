/*
 * ARouter provider interface that reads the push on state and switches push on or off through
 * switchPushService.
 */
package com.fenmevik.component.commonservice.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 推送开关，路由 /push/service/push_setting
 */
public interface PushService extends IProvider {
    /**
     * 推送是否打开
     */
    public boolean getPushStatus();

    public void switchPushService(boolean open);
}
