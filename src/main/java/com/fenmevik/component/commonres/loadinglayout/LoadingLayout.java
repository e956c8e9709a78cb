/*
 * Frame layout that switches between its own content and three state pages: loading, empty and
 * error. The pages come from public_loading_layout, inflated into this view in the constructor.
 * Each show method makes one page visible and sets every other child GONE, while showContent hides
 * the pages and shows every other child. setLoadingImage and setOnRetryClickListener reach into
 * the inflated layout for the image and the retry button.
 */
package com.fenmevik.component.commonres.loadinglayout;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenmevik.component.commonres.R;

/**
 * 加载状态布局：布局里写在它内部的子控件是内容，另有加载中、空数据、加载失败（可点击重试）三种状态页，
 * 同一时间只显示其中一种
 */
public class LoadingLayout extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private View errorView;
    private ImageView loadingImage;

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated in the constructor, before children declared in XML inside this layout are
        // added, so the state pages exist whenever a show method is called.
        LayoutInflater.from(context).inflate(R.layout.public_loading_layout, this, true);
        loadingView = findViewById(R.id.public_loading_layout_loading);
        emptyView = findViewById(R.id.public_loading_layout_empty);
        errorView = findViewById(R.id.public_loading_layout_error);
        loadingImage = findViewById(R.id.public_loading_layout_image);
    }

    public void setLoadingImage(@DrawableRes int resId) {
        loadingImage.setImageResource(resId);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        // The retry button is looked up on each call instead of being kept in a field.
        findViewById(R.id.public_loading_layout_retry).setOnClickListener(listener);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * 只显示给出的状态页；为 null 时只显示内容
     */
    private void show(@Nullable View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // show changes only direct children, and a child counts as a state page only if it is
            // one of the three fields.
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            // For showError the error page becomes VISIBLE and all other children GONE. For
            // showContent all three pages become GONE and every other child VISIBLE, so several
            // content children can show at once.
            child.setVisibility(child == stateView || (stateView == null && !isState) ? VISIBLE : GONE);
        }
    }
}
