/*
 * Moves the last child, the panel, to open, half or off-screen positions with a 300 ms
 * translationY animation. Each toggle() cancels any running move and starts from the panel's
 * current offset or from fully hidden, reporting the scrolling status first. Every frame reports
 * mask and title alpha by how much of the panel shows, and the end reports the reached status
 * unless the move was cancelled.
 */
package com.fenmevik.component.commonpage.mvp.live_shop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 从底部滑出的面板（商城、投票、抽奖网页）：最后一个子控件是面板。
 * toggle(0) 打开，toggle(1) 收起一半，toggle(2) 退出（退出后整个控件不可见）；
 * 移动中回调 onScrollChange(3) 和进度（背景遮罩与标题栏的透明度 0~255），停下后回调所到状态
 */
public class ScrollLayout extends FrameLayout {
    public static final int STATUS_OPENED = 0;
    public static final int STATUS_CLOSED = 1;
    public static final int STATUS_EXIT = 2;
    public static final int STATUS_SCROLLING = 3;
    /**
     * Mask alpha when the panel is fully open; the title alpha goes up to 255 instead.
     */
    private static final int MAX_MASK_ALPHA = 153;

    private OnScrollChangedListener onScrollChangedListener;
    private ValueAnimator animator;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    /**
     * 面板移到 status 所示的位置
     */
    public void toggle(int status) {
        View panel = getChildAt(getChildCount() - 1);
        // Before layout gives this view a height, the screen height is used; with 1920 px, the
        // half position is 960.
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // A hidden layout, or one that has never animated, starts fully off screen at height.
        float from = getVisibility() == VISIBLE && animator != null ? panel.getTranslationY() : height;
        float to = status == STATUS_OPENED ? 0 : status == STATUS_CLOSED ? height / 2f : height;
        // Exit does not hide the view here; it goes invisible only when its animation finishes, so
        // the slide out can be seen.
        if (status != STATUS_EXIT) {
            setVisibility(VISIBLE);
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to).setDuration(300);
        animator.addUpdateListener(animation -> {
            float y = (float) animation.getAnimatedValue();
            panel.setTranslationY(y);
            // shown is 1 at y = 0 and 0 at y = height. At the half position it is 0.5, giving mask
            // alpha 76 and title alpha 127.
            float shown = 1 - y / height;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollProgress((int) (shown * MAX_MASK_ALPHA), (int) (shown * 255));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Flag for this animator only: a cancelled move still receives onAnimationEnd, and the
            // flag stops it from hiding the view or reporting a status the panel never reached.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                if (status == STATUS_EXIT) {
                    setVisibility(INVISIBLE);
                }
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollChange(status);
                }
            }
        });
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChange(STATUS_SCROLLING);
        }
        animator.start();
    }

    public interface OnScrollChangedListener {
        /**
         * @param progress 背景遮罩的透明度
         * @param alpha    标题栏的透明度
         */
        void onScrollProgress(int progress, int alpha);

        /**
         * @param status 0 打开，1 收起一半，2 退出，3 移动中
         */
        void onScrollChange(int status);
    }
}
