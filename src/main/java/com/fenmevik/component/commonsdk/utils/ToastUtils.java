/*
 * Shows toasts with the application context from Utils.getApp, so no Activity is needed; the two
 * methods differ only in duration.
 */
package com.fenmevik.component.commonsdk.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showShort(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_LONG).show();
    }
}
