/*
 * Parses each pass-through push payload as a JSON object and starts the splash activity with its
 * id, type, url and title as extras. The client id is only logged.
 */
package com.fenmevik.newscomponent.getui;

import android.content.Context;
import android.content.Intent;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 个推消息接收：透传消息 {"id","type","url","title"} 从启动页打开对应内容
 */
public class DemoIntentService extends GTIntentService {
    private static final String TAG = "DemoIntentService";

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.d(TAG, "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        JsonObject data = new JsonParser().parse(new String(msg.getPayload())).getAsJsonObject();
        Intent intent = new Intent();
        intent.setClassName(context, "com.fenmevik.component.app.mvp.splash.SplashActivity");
        // The activity is started from a service rather than an activity, so it needs its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // For example, 12 or "12" gives the int 12, while "abc" throws NumberFormatException and
        // the intent goes out without an id.
        if (data.has("id") && data.get("id").isJsonPrimitive()) {
            try {
                intent.putExtra("id", data.get("id").getAsInt());
            } catch (NumberFormatException e) {
                LogUtils.d(TAG, "id is not numeric: " + data.get("id"));
            }
        }
        intent.putExtra("type", string(data, "type"));
        intent.putExtra("url", string(data, "url"));
        intent.putExtra("title", string(data, "title"));
        context.startActivity(intent);
    }

    /**
     * A missing key gives an empty string, so the type, url and title extras are always set.
     */
    private static String string(JsonObject data, String key) {
        return data.has(key) ? data.get(key).getAsString() : "";
    }
}
