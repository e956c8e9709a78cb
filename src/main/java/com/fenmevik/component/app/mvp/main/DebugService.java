/*
 * A started service that does nothing on start and refuses binding. START_NOT_STICKY means the
 * system does not recreate it after killing its process.
 */
package com.fenmevik.component.app.mvp.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 调试服务：随主页面启动，应用运行期间保持调试工具可用
 */
public class DebugService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
