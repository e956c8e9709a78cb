/*
 * Home header frame that places a subclass-supplied layout over a full-size CENTER_CROP background
 * ImageView. All three constructors end in initView. It runs inside the FrameLayout constructor,
 * before subclass fields are initialised, so getLayoutId and any initView override must not depend
 * on subclass instance fields.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 首页顶部栏：背景图上放 getLayoutId() 的布局
 */
public abstract class BaseNewsHeaderView extends FrameLayout {
    public ImageView backgroundImageView;
    private View mView;

    public BaseNewsHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        backgroundImageView = new ImageView(context);
        backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(backgroundImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflated with attachToRoot false and then added, so the layout keeps its own root
        // LayoutParams. Because the background was added first, this layout is drawn above it.
        mView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(mView);
    }

    public View getView() {
        return mView;
    }

    protected abstract int getLayoutId();

    /**
     * Not called by this class. Subclasses call it themselves, as NewsHeaderView3 does at the end
     * of initView.
     */
    protected abstract void handleViewBySourceId();
}
