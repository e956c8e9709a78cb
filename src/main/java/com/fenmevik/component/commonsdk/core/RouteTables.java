/*
 * Writes ARouter's own route cache into SharedPreferences, so ARouter.init can load the generated
 * route classes from this list instead of scanning the app's dex files. register must run before
 * ARouter.init. It stores the full class names of the tables listed below and the app's current
 * version name and code. A route table is known to ARouter only if it appears in TABLES.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.Consts;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 路由表：写入 ARouter 自己的路由缓存，ARouter.init 时直接加载，不再扫描 dex
 */
public class RouteTables {
    private static final String[] TABLES = {
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
            "ARouter$$Interceptors$$commonsdk",
            "ARouter$$Root$$app",
            "ARouter$$Root$$commonpage",
            "ARouter$$Providers$$commonpage",
            "ARouter$$Root$$fact",
            "ARouter$$Root$$moduleNewsTwo",
            "ARouter$$Providers$$moduleNewsTwo",
            "ARouter$$Root$$moduletv",
            "ARouter$$Root$$modulesearch",
            "ARouter$$Root$$moduleactivity",
            "ARouter$$Root$$matrix",
            "ARouter$$Root$$weather",
            "ARouter$$Providers$$weather",
            "ARouter$$Root$$mine",
            "ARouter$$Providers$$mine",
            "ARouter$$Root$$getui",
            "ARouter$$Providers$$getui",
    };

    public static void register(Context context) {
        HashSet<String> names = new HashSet<>();
        for (String table : TABLES) {
            // Each entry becomes a full class name: the root package constant, a dot, then the
            // table name.
            names.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + table);
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Storing the current version name and code with the set lets ARouter treat the cached
            // list as current. commit writes the values synchronously, so they are on disk before
            // init reads them.
            SharedPreferences.Editor editor = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit();
            editor.putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is turned into an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
