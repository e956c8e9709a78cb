/*
 * Wraps the default MMKV instance with typed save and get overloads. Java picks the overload from
 * the type of the value or default, so get(key, 0L) reads a long while get(key, 0) reads an int.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存储
 */
public class MMKVUtil {
    private static final MMKVUtil INSTANCE = new MMKVUtil();

    public static MMKVUtil getInstance() {
        return INSTANCE;
    }

    private MMKV mmkv() {
        // Fetched on each call, not cached; MMKV must already be initialized before any save or
        // get.
        return MMKV.defaultMMKV();
    }

    public void save(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public void save(String key, int value) {
        mmkv().encode(key, value);
    }

    public void save(String key, long value) {
        mmkv().encode(key, value);
    }

    public void save(String key, String value) {
        mmkv().encode(key, value);
    }

    public boolean get(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return mmkv().decodeInt(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return mmkv().decodeLong(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public void clearAll() {
        mmkv().clearAll();
    }
}
