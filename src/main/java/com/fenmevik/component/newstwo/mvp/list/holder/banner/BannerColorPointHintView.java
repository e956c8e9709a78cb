/*
 * Draws a row of round dots as a rollpager HintView. initView rebuilds one dot per page, and
 * setCurrent recolours them so only the dot at the current index uses selectColor. initView
 * finishes with setCurrent(0), so a fresh row marks the first dot.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.jude.rollviewpager.HintView;

/**
 * 轮播图的圆点指示：当前页一种颜色，其余一种颜色
 */
public class BannerColorPointHintView extends LinearLayout implements HintView {
    private final int selectColor;
    private final int normalColor;

    public BannerColorPointHintView(Context context, int selectColor, int normalColor) {
        super(context);
        this.selectColor = selectColor;
        this.normalColor = normalColor;
    }

    @Override
    public void initView(int length, int gravity) {
        // Old dots are removed first, so calling initView again replaces the row instead of adding
        // to it.
        removeAllViews();
        int size = DisplayUtil.dp2px(getContext(), 6);
        for (int i = 0; i < length; i++) {
            View point = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // The left margin is half the dot size. If dp2px gave 18 for 6, each dot would be 18
            // pixels square with 9 pixels before it.
            params.leftMargin = size / 2;
            addView(point, params);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            // A current value outside 0..childCount-1 matches no index, so every dot takes
            // normalColor.
            point.setColor(i == current ? selectColor : normalColor);
            getChildAt(i).setBackground(point);
        }
    }
}
