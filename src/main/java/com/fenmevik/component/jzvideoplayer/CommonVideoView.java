/*
 * A JZVideoPlayerStandard with three additions: a play id that is reported as a view action when
 * playback starts, a live mode that hides progress and time labels, and a listener called when the
 * player is prepared. Subclasses override setAllControlsVisiblity to force their own control
 * layout, and this class applies its live rule in that same method.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 通用视频播放器
 */
public class CommonVideoView extends JZVideoPlayerStandard {
    /**
     * 播放内容的 id，开始播放时上报（0 为未设置）
     */
    private int playId;
    /**
     * 直播没有时长，不显示进度
     */
    private boolean isLive;
    /**
     * Optional; when it is null, onPrepared just runs the parent's code.
     */
    private OnPreparedListenner onPreparedListenner;

    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public void setLive(boolean live) {
        isLive = live;
        // Shows or hides the seek bar and time labels together. The bottom progress bar is only
        // hidden here and is never shown by this method.
        int visibility = live ? INVISIBLE : VISIBLE;
        progressBar.setVisibility(visibility);
        currentTimeTextView.setVisibility(visibility);
        totalTimeTextView.setVisibility(visibility);
        if (live) {
            bottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    public void setOnPreparedListennerListenner(OnPreparedListenner listenner) {
        onPreparedListenner = listenner;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // 播放行为上报
        if (playId != 0) {
            NewsBlueReportUtil.pushAction(playId, ReportActionType.VIEW.getValue(), "");
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Runs after the parent has handled preparation.
        if (onPreparedListenner != null) {
            onPreparedListenner.preparedListenner();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // During live play, the bottom progress bar stays invisible in whatever state the player
        // moves to.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, isLive ? INVISIBLE : bottomPro, retryLayout);
    }

    /**
     * 视频准备好、即将开始播放
     */
    public interface OnPreparedListenner {
        void preparedListenner();
    }
}
