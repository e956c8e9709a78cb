/*
 * Reads the active network through ConnectivityManager. Both public checks share activeNetwork, so
 * a missing service or no active network counts as offline.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * 网络状态
 */
public class NetUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; null is then passed on and treated as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 是否连上了网络
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型：WIFI，移动网络为其制式（如 LTE，不知制式时为“移动网络”），没有网络为“无网络”
     */
    public static String getNetWorkTypeString(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any connected type other than WIFI reports its subtype name, e.g. LTE; an empty name
        // falls back to the generic mobile label.
        return TextUtils.isEmpty(info.getSubtypeName()) ? "移动网络" : info.getSubtypeName();
    }
}
