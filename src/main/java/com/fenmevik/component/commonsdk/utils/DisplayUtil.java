package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtil {

    /**
     * dp 转 px，四舍五入取整
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
