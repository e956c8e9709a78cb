/*
 * Wraps android.util.Log behind one static switch; each level method writes only while loggable is
 * true.
 */
package com.fenmevik.component.commonsdk.utils.log;

import android.util.Log;

/**
 * 日志工具：setLoggable(false) 关闭全部输出
 */
public class LogUtils {
    /**
     * Starts false, so nothing is logged until setLoggable(true) is called.
     */
    private static boolean loggable;

    public static void setLoggable(boolean loggable) {
        LogUtils.loggable = loggable;
    }

    public static void v(String tag, String msg) {
        if (loggable) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (loggable) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (loggable) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (loggable) Log.e(tag, msg);
    }
}
