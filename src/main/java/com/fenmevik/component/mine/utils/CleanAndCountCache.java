/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory as well. Both public methods walk the directory trees recursively
 * through private helpers. Those helpers accept a null directory, which getExternalCacheDir can
 * return.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存：应用内部与外部存储的缓存目录
 */
public class CleanAndCountCache {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件，目录本身保留
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
                // Children are emptied before delete is called because File.delete does not remove
                // a non-empty directory. Delete results are ignored.
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Under 1024 bytes the result is "0K". For example, 1536 bytes gives "1.50KB" and 3145728
        // bytes gives "3.00MB".
        if (size < 1024) {
            return "0K";
        }
        if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024.0);
        }
        return String.format("%.2fMB", size / 1024.0 / 1024.0);
    }
}
