/*
 * Gathers app and device facts for requests. The device id is read from UserConfigUtil and, when
 * none is stored, taken from ANDROID_ID or a random UUID and saved, so later calls return the same
 * value. Version data comes from this app's PackageInfo, found through Utils.getApp.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 应用与设备信息
 */
public class AppUtil {

    /**
     * 设备号：第一次生成后保存，之后不变
     */
    public static String getDeviceID(Context context) {
        String deviceId = UserConfigUtil.getDeviceId();
        // An empty stored value means no id has been saved yet; only then is a new one chosen and
        // stored.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID is used when the system gives no ANDROID_ID, so the saved id is
                // not empty.
                deviceId = UUID.randomUUID().toString();
            }
            UserConfigUtil.setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * 注册设备时上报的设备信息
     */
    public static Map<String, String> getDeviceSignatureMap(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("device_id", getDeviceID(context));
        map.put("device_platform", "1");
        map.put("device_os", "android " + getSystemVersion());
        map.put("device_model", Build.MODEL);
        map.put("app_version", getVersionName());
        return map;
    }

    /**
     * Looks up this app's own package; NameNotFoundException is rethrown as an unchecked
     * IllegalStateException, so callers need no try block.
     */
    private static PackageInfo packageInfo() {
        try {
            Context app = Utils.getApp();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    /**
     * 版本名加版本号，如 1.0 与 1 得到 1.0.1
     */
    public static String getAppVersionAndCode() {
        PackageInfo info = packageInfo();
        // Joins with a dot, e.g. versionName 2.3 and versionCode 7 give 2.3.7.
        return info.versionName + "." + info.versionCode;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 本应用的 User-Agent：系统的加上应用名
     */
    public static String getUserAgent(Context context, String appName) {
        // Appends a space, then appName/versionName, to the system http.agent property.
        return System.getProperty("http.agent") + " " + appName + "/" + getVersionName();
    }
}
