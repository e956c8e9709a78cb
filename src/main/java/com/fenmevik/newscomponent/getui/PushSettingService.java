/*
 * Reports and switches push through the push SDK and is reachable by its router path. init must
 * run first, because every call passes the stored context.
 */
package com.fenmevik.newscomponent.getui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.push.PushService;
import com.igexin.sdk.PushManager;

/**
 * 推送开关：打开或关闭个推推送
 */
@Route(path = "/push/service/push_setting", name = "推送设置")
public class PushSettingService implements PushService {
    private Context context;

    /**
     * Only keeps the context; nothing is started here.
     */
    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean getPushStatus() {
        return PushManager.getInstance().isPushTurnedOn(context);
    }

    @Override
    public void switchPushService(boolean open) {
        if (open) {
            PushManager.getInstance().turnOnPush(context);
        } else {
            PushManager.getInstance().turnOffPush(context);
        }
    }
}
