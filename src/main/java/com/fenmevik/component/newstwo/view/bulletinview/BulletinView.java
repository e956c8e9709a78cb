/*
 * Flipper that shows a BulletinAdapter's views one at a time, fading between them every three
 * seconds, and reports the index of a tapped item to a listener.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * 公告轮播：逐条上下滚动显示 adapter 的各条，点击时回调当前条的位置
 */
public class BulletinView extends ViewFlipper {
    private OnBulletinItemClickListener mListener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setAdapter(BulletinAdapter adapter) {
        // Stopping and clearing first lets setAdapter be called again to replace the items.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(i);
            // Each handler captures its own index and reads mListener only when clicked, so a
            // listener set after setAdapter still receives clicks.
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBulletinItemClick(position);
                }
            });
            addView(item);
        }
        // With zero or one item nothing flips; two or more items start the three-second cycle.
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        mListener = listener;
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }
}
