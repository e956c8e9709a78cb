/*
 * A short-video player that lays extra buttons and a next-title label over the standard player.
 * init inflates the overlay and keeps its views in public fields for the page to wire up.
 * setProgressAndText shows the next title once near the end and calls the listener,
 * onStatePreparing hides it again for each new clip, and onAutoCompletion posts an event asking
 * the page to play the next clip.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.core.EventBusHub;

import org.simple.eventbus.EventBus;

/**
 * 竖屏短视频播放器：叠加点赞、评论、分享、查看详情按钮；快播完时显示下一则标题，播完通知播放下一则
 */
public class DouShortVideoView extends CommonVideoView {
    /**
     * 剩余多少毫秒时显示下一则标题
     */
    private static final long NEXT_TITLE_TIME = 5000;

    public TextView likeTextView;
    public TextView commentTextView;
    public TextView shareTextView;
    public TextView lookDetailTextView;
    public TextView nextTitleTextView;
    public TextView likeEffect;
    private OnNextTitleVisileListenner onNextTitleVisileListenner;

    public DouShortVideoView(Context context) {
        super(context);
    }

    public DouShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The overlay is inflated after the parent's own layout, so it is added last and drawn
        // above the player's views.
        View.inflate(context, R.layout.jz_layout_dou_short_video, this);
        likeTextView = findViewById(R.id.dou_like);
        commentTextView = findViewById(R.id.dou_comment);
        shareTextView = findViewById(R.id.dou_share);
        lookDetailTextView = findViewById(R.id.dou_look_detail);
        nextTitleTextView = findViewById(R.id.dou_next_title);
        likeEffect = findViewById(R.id.dou_like_effect);
    }

    public void setOnNextTitleVisileListenner(OnNextTitleVisileListenner listenner) {
        onNextTitleVisileListenner = listenner;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Resetting the label here lets the next title show again for every new clip.
        nextTitleTextView.setVisibility(GONE);
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        // Example: a duration of 60000 and a position of 55000 leave 5000 ms, so the title
        // appears. The visibility check makes the listener fire only once per clip, and a duration
        // of 0 never triggers it.
        if (duration > 0 && duration - position <= NEXT_TITLE_TIME && nextTitleTextView.getVisibility() != VISIBLE) {
            nextTitleTextView.setVisibility(VISIBLE);
            if (onNextTitleVisileListenner != null) {
                onNextTitleVisileListenner.onNextTitleVisile();
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // The event carries no data; a page subscribed to this tag chooses the next clip.
        EventBus.getDefault().post(new Object(), EventBusHub.COMMONPAGE_DOU_SHORT_VIDEO_NEXT_PLAY);
    }

    /**
     * 下一则标题显示时回调，用于填入下一则的标题
     */
    public interface OnNextTitleVisileListenner {
        void onNextTitleVisile();
    }
}
