/*
 * A live player for vertical pages. It hides the top bar, bottom bar and bottom progress bar in
 * every state, and passes the other controls through to the parent.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖屏直播播放器：页面自带操作，不显示播放器的控制栏
 */
public class DouShortVideoLiveView extends CommonVideoView {
    public DouShortVideoLiveView(Context context) {
        super(context);
    }

    public DouShortVideoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // The caller's values for these three are ignored.
        super.setAllControlsVisiblity(INVISIBLE, INVISIBLE, startBtn, loadingPro, thumbImg, INVISIBLE, retryLayout);
    }
}
