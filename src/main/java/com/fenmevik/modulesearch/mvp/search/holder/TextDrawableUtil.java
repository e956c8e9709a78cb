package com.fenmevik.modulesearch.mvp.search.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 给 TextView 设置一侧的图标
 */
public class TextDrawableUtil {

    /**
     * @param position left / top / right / bottom
     * @param padding  图标与文字的间距（像素）
     */
    public static void setTextViewDrawPos(Context context, TextView textView, int drawableRes, String position, int padding) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawablePadding(padding);
        textView.setCompoundDrawables("left".equals(position) ? drawable : null, "top".equals(position) ? drawable : null,
                "right".equals(position) ? drawable : null, "bottom".equals(position) ? drawable : null);
    }
}
