/*
 * Does no work of its own: it asks to be restarted if the system kills it, and refuses binding by
 * returning null.
 */
package com.fenmevik.newscomponent.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：推送 SDK 在这个进程内运行
 */
public class DemoPushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
