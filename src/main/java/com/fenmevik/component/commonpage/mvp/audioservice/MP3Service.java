/*
 * Plays a single audio or video URL through a Tencent VOD player that is owned by a binder, which
 * bound clients drive directly. onBind creates an AudioBinder and, on Android O and above, puts
 * the service in the foreground with a low-importance notification. Clients call playAudio with a
 * URL and a view, then pause, resume or close. The player's events flow back through onPlayEvent,
 * which updates PLAY_STATUS and passes the end and progress events to an optional AudioListener.
 * The view and the listener are held only through weak references, so the binder does not keep
 * them alive.
 */
package com.fenmevik.component.commonpage.mvp.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;

public class MP3Service extends Service {


    /**
     * Replaced by a fresh binder, with a new player, on every onBind call.
     */
    private AudioBinder mBinder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        mBinder = new AudioBinder();
        // The channel is registered before startForeground posts the notification that names it,
        // and both use the same id string.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            String id = "com.shixian.qingtian";
            String name = "青田视界";
            Notification notification = new Notification.Builder(this)
                    .setChannelId(id)
                    .setContentTitle("主服务")
                    .setContentText("运行中...")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_app_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app_logo))
                    .build();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            startForeground(1, notification);
        }
        return mBinder;
    }

    /**
     * Holds the player and its state. It registers itself as the player's event listener in
     * iniMediaPlayer, so events reach onPlayEvent only after playAudio or a restart.
     */
    public class AudioBinder extends Binder implements ITXVodPlayListener {
        private String CurrentUrl;
        /**
         * Holds one of the PlayerStatus values, and resumeAudio reads it to choose between
         * resuming and restarting.
         */
        private int PLAY_STATUS = PlayerStatus.PLAYSTATE_INIT;
        public TXVodPlayer mTXVodPlayer;

        public AudioBinder() {
            mTXVodPlayer = new TXVodPlayer(MP3Service.this.getApplicationContext());
            mTXVodPlayer.setRenderMode(1);
            mTXVodPlayer.enableHardwareDecode(false);
            LogUtils.v("---dev", "mTXVodPlayer"+mTXVodPlayer.toString());
        }



        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            // 开始播放
            if (event == 2004) {
                // Marks the binder as playing, which is the state resumeAudio relies on after a
                // later pause.
                mTXVodPlayer.resume();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            }

            // 播放结束
            if ( event ==  2006 ) {
                // Recording END lets resumeAudio replay the same URL from the start instead of
                // resuming.
                PLAY_STATUS = PlayerStatus.PLAYSTATE_END;
                if(listener!=null&&listener.get()!=null){
                    listener.get().end();
                }
            }
            // Either of these two codes only shows a failure toast, and PLAY_STATUS is left
            // unchanged.
            if ( event ==  -2301  ||  event == -2305 ) {
                ToastUtils.showShort("播放失败");
            }
            // 播放进度
            if ( event == 2005 ) {
                // Both values arrive in milliseconds and are turned into whole seconds below.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");

                if(listener!=null&&listener.get()!=null){
                    // The current time is rounded down and then increased by one, while the total
                    // is only rounded down: at 4500 ms of 60000 ms the listener gets 5 and 60.
                    listener.get().updateVideoProgress(progress/1000+1,duration/1000);
                }
            }
        }



        @Override
        public void onNetStatus(TXVodPlayer player, Bundle param) {

        }

        /**
         * Stores the URL for later restarts and the view for iniMediaPlayer, then stops any
         * current playback and starts the new URL.
         */
        public void playAudio(String url, TXCloudVideoView view) {
            CurrentUrl = url;
            videoViewWeakReference = new WeakReference<TXCloudVideoView>(view);
            resetAudio(url);
            LogUtils.v("---dev", url);
        }

        /**
         * Null until setListener is called, so onPlayEvent checks both the reference and its
         * target before calling it.
         */
        private WeakReference<AudioListener> listener;

        public void setListener(AudioListener listener) {
            this.listener = new WeakReference<>(listener);
        }

        private WeakReference<TXCloudVideoView> videoViewWeakReference;

        /**
         * 暂停音乐
         */
        public void pauseAudio() {
            // Acts only while the player reports that it is playing, so a call while stopped or
            // ended leaves PLAY_STATUS unchanged.
            if (mTXVodPlayer != null && mTXVodPlayer.isPlaying()) {
                mTXVodPlayer.pause();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PAUSE;
            }
        }

        /**
         * 继续播放音乐
         */
        public void resumeAudio() {
            // From PAUSE the player simply continues, and from END the stored URL is replayed from
            // the start. In any other state nothing happens.
            if (mTXVodPlayer != null && PLAY_STATUS == PlayerStatus.PLAYSTATE_PAUSE) {
                mTXVodPlayer.resume();
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            } else if (mTXVodPlayer != null && PLAY_STATUS == PlayerStatus.PLAYSTATE_END) {
                resetAudio(CurrentUrl);
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
            }
        }

        /**
         * 重置播放
         */
        private void resetAudio(String url) {
            if (mTXVodPlayer != null) {
                // Stopping first drops the previous stream before iniMediaPlayer starts the new
                // one.
                mTXVodPlayer.stopPlay(false);
                iniMediaPlayer(url);
            }
        }

        /**
         * 关闭音乐
         */
        public void closeAudio() {
            if (mTXVodPlayer != null) {

                // The listener is detached before stopping so that late events no longer reach
                // onPlayEvent. Afterwards the player is null, so every later play or resume call
                // does nothing until a new binder is created.
                mTXVodPlayer.setVodListener(null);
                mTXVodPlayer.stopPlay(false);
                mTXVodPlayer = null;
                PLAY_STATUS = PlayerStatus.PLAYSTATE_PLAY;
                if (videoViewWeakReference != null && videoViewWeakReference.get() != null) {
                    // Releases the view that was passed to playAudio, if it has not been
                    // collected.
                    videoViewWeakReference.get().onDestroy();
                }
            }
        }


        /**
         * 初始化播放器并开始播放
         */
        private void iniMediaPlayer(String url) {
            //获取AudioManager引用
            AudioManager audioManager = (AudioManager) MP3Service.this.getSystemService(Context.AUDIO_SERVICE);
            //音量设为最大值的三分之一
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, Integer.MIN_VALUE);
            // Listener, autoplay and view are set before startPlay so the first events and frames
            // go through them. The view may be null if its weak reference was cleared.
            mTXVodPlayer.setVodListener(this);
            mTXVodPlayer.setAutoPlay(true);
            mTXVodPlayer.setPlayerView(videoViewWeakReference.get());
            mTXVodPlayer.startPlay(url);
            LogUtils.v("---dev", "iniMediaPlayer+****+iniMediaPlayer");
        }

        /**
         * 获取时长
         */
        public float getProgress() {
            // Returns the player's total duration, not the position. It reads the player without a
            // null check, so it must be called before closeAudio.
            return mTXVodPlayer.getDuration();
        }

        /**
         * 获取位置
         */
        public float getPlayPosition() {
            // Returns the current playback time from the player and has the same precondition as
            // getProgress.
            return mTXVodPlayer.getCurrentPlaybackTime();
        }


    }


    /**
     * Called from onPlayEvent: end on the end event, and updateVideoProgress with seconds on each
     * progress event.
     */
    public interface AudioListener {
        void end();
        void updateVideoProgress(int current, int total);

    }

    /**
     * Integer codes stored in AudioBinder.PLAY_STATUS, with INIT as the starting value.
     */
    public static class PlayerStatus {
        public static int PLAYSTATE_INIT = 0;
        public static int PLAYSTATE_PLAY = 1;
        public static int PLAYSTATE_PAUSE = 2;
        public static int PLAYSTATE_STOP = 3;
        public static int PLAYSTATE_END = 4;
    }
}
