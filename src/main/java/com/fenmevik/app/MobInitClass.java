/*
 * Passes the Application to MobSDK.init to set up the Mob SDK at the application level.
 */
package com.fenmevik.app;

import android.app.Application;

import com.mob.MobSDK;

/**
 * Mob 分享初始化
 */
public class MobInitClass {
    public static void mobInit(Application application) {
        MobSDK.init(application);
    }
}
