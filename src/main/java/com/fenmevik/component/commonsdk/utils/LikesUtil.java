/*
 * Formats like counts for display and plays the like animation. The view is shown, rises and
 * grows, then shrinks back over 1500 ms, and is hidden when the set ends.
 */
package com.fenmevik.component.commonsdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 点赞数的显示与点赞动画
 */
public class LikesUtil {

    /**
     * 点赞数：一万以下照原数显示，一万起显示为“x.x万”，如 12345 显示 1.2万
     */
    public static String getLikesStr(int likes) {
        if (likes < 10000) {
            return String.valueOf(likes);
        }
        // Integer division truncates: 12345 gives 12345/10000 = 1 and 2345/1000 = 2, so 1.2万;
        // 19999 gives 1.9万 and is never rounded up.
        return likes / 10000 + "." + likes % 10000 / 1000 + "万";
    }

    /**
     * 未点赞时的显示：没有人点赞时显示“点赞”
     */
    public static String getNotLoginedLikesStr(int likes) {
        // Zero or negative counts show the label instead of a number.
        return likes <= 0 ? "点赞" : getLikesStr(likes);
    }

    /**
     * 点赞动画：显示视图，1500 毫秒内上移 offsetDp 再回来，同时缩放 0 → floatMaxScale → 0，结束后隐藏
     */
    public static void playLikeEffect(View img, int offsetDp, float floatMaxScale) {
        img.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(1500);
        set.playTogether(ObjectAnimator.ofFloat(img, "translationY", 0, -DisplayUtil.dp2px(img.getContext(), offsetDp), 0),
                ObjectAnimator.ofFloat(img, "scaleX", 0, floatMaxScale, 0),
                ObjectAnimator.ofFloat(img, "scaleY", 0, floatMaxScale, 0));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting GONE takes the view out of the layout once the animation ends.
                img.setVisibility(View.GONE);
            }
        });
        set.start();
    }
}
