/*
 * Reads display metrics for sizing: dp to px without rounding, e.g. 10 dp at density 2.75 gives
 * 27.5, and the screen width in pixels.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 视图尺寸工具
 */
public class ViewUtil {

    /**
     * dp 转 px，不取整
     */
    public static float dip2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
