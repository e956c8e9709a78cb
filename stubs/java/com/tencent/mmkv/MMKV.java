/*
 * Stand-in for MMKV: its served AAR holds only Android native code, which cannot load on the host.
 * This one stores for real, in the app's SharedPreferences file "mmkv".
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        this.mPrefs = prefs;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = null;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sDefault == null) {
            // If initialize has not run, sContext is null and this throws NullPointerException.
            // MMKV throws IllegalStateException in that case.
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, boolean value) {
        // Each encode writes the SharedPreferences file synchronously with commit and returns
        // whether that write succeeded.
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void clearAll() {
        mPrefs.edit().clear().commit();
    }
}
