package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 通用视频播放器
 */
public class CommonVideoView extends JZVideoPlayerStandard {
    public CommonVideoView(Context context) {
        super(context);
    }

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
