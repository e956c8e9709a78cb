/*
 * Plays a short pulse on a tab title: one AnimatorSet scales the view to 1.2 times and back, on
 * both axes.
 */
package com.fenmevik.component.commonsdk.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * 动画工具
 */
public class AnimUtils {

    /**
     * tab 选中效果：标题放大后回到原大小
     */
    public static void changeTabSelect(TextView textView) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        // Both animators share the 300 ms set duration, so width and height grow and shrink in
        // step.
        set.playTogether(ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.2f, 1f));
        set.start();
    }
}
