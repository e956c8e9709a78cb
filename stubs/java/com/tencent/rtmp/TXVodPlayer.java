/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp), which no registry serves: a plain player that
 * decodes nothing. Started, it reports the begin event (2004), then the progress event (2005) once
 * a second over a nominal length of DURATION_MS, then the end event (2006); pause and resume stop
 * and continue the clock.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TXVodPlayer {
    public static final int DURATION_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay;
    private boolean playing;
    private int positionMs;

    public TXVodPlayer(Context context) {
    }

    /**
     * Render mode, hardware decoding and the player view are ignored, since nothing is decoded or
     * drawn.
     */
    public void setRenderMode(int mode) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayerView(com.tencent.rtmp.ui.TXCloudVideoView view) {
    }

    /**
     * The url is ignored and 0 comes back for any input, where the real player opens and plays
     * that media.
     */
    public int startPlay(String url) {
        positionMs = 0;
        playing = autoPlay;
        event(2004);
        if (playing) {
            handler.postDelayed(tick, 1000);
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacks(tick);
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!playing && positionMs < DURATION_MS) {
            playing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return DURATION_MS / 1000f;
    }

    public float getCurrentPlaybackTime() {
        return positionMs / 1000f;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs = Math.min(positionMs + 1000, DURATION_MS);
            Bundle param = new Bundle();
            param.putInt("EVT_PLAY_PROGRESS_MS", positionMs);
            param.putInt("EVT_PLAY_DURATION_MS", DURATION_MS);
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, 2005, param);
            }
            if (positionMs >= DURATION_MS) {
                playing = false;
                event(2006);
            } else if (playing) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void event(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
