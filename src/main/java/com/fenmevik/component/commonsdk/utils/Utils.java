/*
 * Finds the current Application by reflection on ActivityThread, and finds the FragmentActivity
 * hosting a view by unwrapping its context.
 */
package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class Utils {
    /**
     * 当前进程的 Application
     */
    public static Application getApp() {
        try {
            // Any reflection failure becomes an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /**
     * 视图所在的 Activity
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Walks down the base contexts, because a view's context may wrap the activity; returns
        // null when no FragmentActivity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
