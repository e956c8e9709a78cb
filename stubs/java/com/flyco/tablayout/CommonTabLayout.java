/*
 * Stand-in for the FlycoTabLayout variant the app uses (with server icons), which no registry
 * serves: a row of tabs, each an icon over its title. A tab with server icons has them loaded
 * through the ImageLoaderListener; the others show their local drawables.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    /**
     * The colours are fixed, and the constructor only passes attrs on to LinearLayout, so none of
     * the library's tl_ styling attributes are read and no indicator is drawn.
     */
    private static final int SELECTED_COLOR = 0xFFD81E06;
    private static final int UNSELECTED_COLOR = 0xFF666666;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ImageLoaderListener mImageLoader;
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public CommonTabLayout setImageLoaderListener(ImageLoaderListener listener) {
        mImageLoader = listener;
        return this;
    }

    /**
     * A null list throws NullPointerException here, and an empty one just leaves the row empty,
     * whereas FlycoTabLayout throws IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) getChildAt(tab)).getChildAt(1);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            CustomTabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            int local = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            Bottomicons bottom = entity.getBottom();
            if (bottom != null && mImageLoader != null) {
                if (selected) {
                    mImageLoader.loadSelectImage(icon, bottom.getBgicon(), local);
                } else {
                    mImageLoader.loadUnSelectImage(icon, bottom.getIcon(), local);
                }
            } else {
                icon.setImageResource(local);
            }
        }
    }
}
