/*
 * Puts one drawable on a chosen side of a TextView and sets the gap between that drawable and the
 * text.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 给 TextView 的一边放图标
 */
public class TextDrawableUtil {

    /**
     * @param position left、top、right、bottom
     * @param padding  图标与文字的间距（px）
     */
    public static void setTextViewDrawPos(Context context, TextView textView, int drawableRes, String position, int padding) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set
        // to its minimum width and height; without this the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (position) {
            case "top":
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case "right":
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case "bottom":
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            // "left" and any unrecognised position land here. Every branch replaces all four
            // sides, so an icon set earlier on another side is removed.
            default:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
        }
        textView.setCompoundDrawablePadding(padding);
    }
}
