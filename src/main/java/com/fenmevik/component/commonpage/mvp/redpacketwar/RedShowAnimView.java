/*
 * Plays a two-stage animation on an inflated image. The image first grows about its centre from 1
 * to a given scale over the given time. It then shrinks back while moving onto another view over
 * half that time, after which this view hides itself. Every constructor calls init, which inflates
 * the layout into this RelativeLayout and caches the image view. The caller's listener receives
 * only the second stage's events; the first stage reports nothing to it. getImageView exposes the
 * image so callers can set what it shows.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;

public class RedShowAnimView extends RelativeLayout {
    private ImageView imageView;

    public RedShowAnimView(Context context) {
        super(context);
        init();
    }

    public RedShowAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedShowAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RedShowAnimView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    private void init() {
        // With attachToRoot true, the layout's views become children of this layout, so anim_view
        // can be found right afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.commonpage_red_show_anim_view, this, true);
        imageView = findViewById(R.id.anim_view);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void startAnim(float scale, long time, View view, Animation.AnimationListener listener){
        // Made visible at every start, because the end of the second stage sets it to GONE; this
        // lets the view be reused.
        setVisibility(VISIBLE);
        // The pivot values of 0.5 relative to self scale the image about its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, scale, 1, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(time);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With false, each animation in the set keeps its own interpolator instead of
                // sharing one.
                AnimationSet animationSet = new AnimationSet(false);
                ScaleAnimation scaleAnimation1 = new ScaleAnimation(scale, 1, scale, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // The second stage uses integer half of time, so 600 gives 300 ms and 601 also
                // gives 300 ms for both the shrink and the move.
                scaleAnimation1.setDuration(time/2);
                animationSet.addAnimation(scaleAnimation1);

                int[] location = new int[2];
                // Both positions are read when the first stage ends, so the move aims at where the
                // target view is at that moment.
                view.getLocationOnScreen(location);

                int[] location1 = new int[2];
                imageView.getLocationOnScreen(location1);
                // The offset is the screen delta between top-left corners: a target at (500, 1200)
                // and an image at (300, 800) give a move of (200, 400).
                TranslateAnimation translateAnimation = new TranslateAnimation(0, location[0]-location1[0], 0, location[1]-location1[1]);
                translateAnimation.setDuration(time/2);
                animationSet.addAnimation(translateAnimation);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (listener != null) {
                            listener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hidden before the caller is notified, so its onAnimationEnd sees this
                        // view already gone.
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (listener != null) {
                            listener.onAnimationRepeat(animation);
                        }
                    }
                });
                imageView.startAnimation(animationSet);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Only the first stage starts here; the second is started from its end callback.
        imageView.startAnimation(scaleAnimation);

    }

    public ImageView getImageView() {
        return imageView;
    }
}
