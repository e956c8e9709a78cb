/* Plain stand-in for the getui push SDK: no push service is reached, so there is no client id; the app's services are only remembered, and so is whether push is on (kept on the device). */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getClientid(Context context) {
        return "";
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> userIntentServiceClass) {
    }

    public boolean isPushTurnedOn(Context context) {
        return context.getSharedPreferences("getui", Context.MODE_PRIVATE).getBoolean("push_on", true);
    }

    public void turnOnPush(Context context) {
        context.getSharedPreferences("getui", Context.MODE_PRIVATE).edit().putBoolean("push_on", true).apply();
    }

    public void turnOffPush(Context context) {
        context.getSharedPreferences("getui", Context.MODE_PRIVATE).edit().putBoolean("push_on", false).apply();
    }
}
