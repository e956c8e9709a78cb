/*
 * An audio player view that works like CommonVideoView but keeps the cover image visible in every
 * control state.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 音频播放器：没有画面，播放时也一直显示封面
 */
public class CommonMp3View extends CommonVideoView {
    public CommonMp3View(Context context) {
        super(context);
    }

    public CommonMp3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Whatever thumbImg the caller passes is replaced with VISIBLE, while the parent still
        // applies its live rule to the bottom progress bar.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, VISIBLE, bottomPro, retryLayout);
    }
}
