/*
 * Manages the live room's red packet badge. A runnable posted on the activity's handler asks the
 * service for the room's red packet state, then shows, hides or updates the badge text view and
 * reposts itself after three seconds. When a packet opens within sixty seconds, polling pauses
 * while a one-minute timer counts down on the badge and restarts polling at zero. robRedWar reads
 * the last accepted response and the canRobRedWar flag set by these paths to open the red packet
 * screen or a dialog; release cancels the timer.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDialog;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 功能描述： 直播间红包 业务类
 */
public class LiveShopRedWarPresenter {
    private static final long CHECK_DELAY = 3000;
    /**
     * Holds the last response whose code was 200, 202, 203 or 205. canRobRedWar only becomes true
     * after this is first set, so robRedWar never reads it while it is null.
     */
    private BaseEntity<RedInfoData> redBaseEntity;
    /**
     * True until the first successful response is handled; while it is true, startShowAnim makes
     * the badge visible at once without playing the animation.
     */
    private boolean firstReqeustState = true;
    private LiveShopActivity liveShopActivity;
    /**
     * Holds the response the badge was last shown for; comparing its sendTime stops the show
     * animation from replaying for the same packet, and startHideAnim clears it.
     */
    private BaseEntity<RedInfoData> showRedBaseEntity;
    private RedPacketWarsDialog redPacketWarsDialog;
    private boolean canRobRedWar = false;
    /**
     * Holds the seconds until the packet's sendTime, and is decremented once per timer tick.
     */
    private long countDown;

    public LiveShopRedWarPresenter(LiveShopActivity liveShopActivity) {
        this.liveShopActivity = liveShopActivity;
    }

    /**
     * The runnable reposts itself on success and on failure unless a countdown takes over, so a
     * single call keeps the check looping.
     */
    public void startRedCheckTask(long delayT) {
        liveShopActivity.handler.postDelayed(redCheckRunnable, delayT);
    }

    //检查红包任务
    private Runnable redCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // The request runs on the io scheduler, is retried up to three times through
            // RetryWithDelay, and delivers on the main thread. The lifecycle binding disposes it
            // with the activity, and after that nothing reposts the check.
            liveShopActivity.commonPageService.getRedWarData(liveShopActivity.id)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(liveShopActivity))
                    .subscribe(new BaseObserver<BaseEntity<RedInfoData>>() {
                        @Override
                        public void onSuccess(BaseEntity<RedInfoData> redInfoDataBaseEntity) {
                            // This is cleared only when the countdown timer is started, because
                            // the timer restarts polling itself when it ends.
                            boolean successful = true;

                             // Any code outside these four hides the badge and keeps polling
                             // without touching the saved state.
                             if (redInfoDataBaseEntity.getCode() != 200 && //暂无红包
                                     redInfoDataBaseEntity.getCode() != 202 &&  //红包还未开启
                                     redInfoDataBaseEntity.getCode() != 205 &&  //已领取未抢完
                                     redInfoDataBaseEntity.getCode() != 203   ) { //已领取已抢完
                                 startHideAnim(liveShopActivity.redWarTextView);
                             }else {
                                 redBaseEntity = redInfoDataBaseEntity;

                                 // Worked example: sendTime 1000 and a current time of 970 give
                                 // countDown 30, so the badge shows the time and the timer starts.
                                 // A current time of 1005 gives -5, so robbing opens at once with
                                 // an empty badge. A packet more than 60 seconds away changes
                                 // nothing, and polling continues.
                                 if (redInfoDataBaseEntity.getCode() == 202||redInfoDataBaseEntity.getCode() == 200) {
                                     if (redBaseEntity.getData().has) {
                                         long sendTime = redBaseEntity.getData().sendTime;
                                         long CurrentTimestamp = System.currentTimeMillis() / 1000;
                                         countDown = sendTime - CurrentTimestamp;
                                         if (countDown <= 60) {
                                             startShowAnim(liveShopActivity.redWarTextView);
                                             //ShowText
                                             liveShopActivity.redWarTextView.setText(DateUtils.convertSecondsToTime(countDown));
                                             if (countDown > 0) {
                                                 //倒计时结束后再继续查询
                                                 successful = false;
                                                 // Cancelling first means a repeated start restarts
                                                 // from a full sixty seconds.
                                                 mTimer.cancel();
                                                 mTimer.start();
                                             }else{
                                                 canRobRedWar = true;
                                                 liveShopActivity.redWarTextView.setText("");
                                             }
                                         }
                                     }else{
                                         startHideAnim(liveShopActivity.redWarTextView);
                                     }

                                     //红包还未开启据如暂停
                                     if (redInfoDataBaseEntity.getCode() == 202) {
                                         // This check runs after the countdown branch, so code 202
                                         // closes robbing even when that branch just opened it at
                                         // zero.
                                         canRobRedWar = false;
                                     }
                                 }


                                 // Codes 205 and 203 open robbing with an empty badge, and animate
                                 // the badge in only if it is not already visible.
                                 if (redInfoDataBaseEntity.getCode() == 205) {
                                     canRobRedWar = true;
                                     liveShopActivity.redWarTextView.setText("");
                                     if (liveShopActivity.redWarTextView.getVisibility()!=View.VISIBLE) {
                                         startShowAnim(liveShopActivity.redWarTextView);
                                     }
                                 }

                                 if (redInfoDataBaseEntity.getCode() == 203) {
                                     canRobRedWar = true;
                                     liveShopActivity.redWarTextView.setText("");
                                     if (liveShopActivity.redWarTextView.getVisibility()!=View.VISIBLE) {
                                         startShowAnim(liveShopActivity.redWarTextView);
                                     }
                                 }
                             }


                            // Only a successful response ends the first-request phase; failures
                            // leave it set.
                            firstReqeustState = false;
                            if (successful) {
                                //继续查询
                                startRedCheckTask((CHECK_DELAY));
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A failure hides the badge at once, without the shake animation, and
                            // retries after the normal delay.
                            liveShopActivity.redWarTextView.setVisibility(View.GONE);
                            startRedCheckTask((CHECK_DELAY));
                        }
                    });
        }
    };

    @LoginCheck
    public void robRedWar() {
        // The flag stays false until a response or the timer enables it, and code 202 turns it
        // back off.
        if (!canRobRedWar) {
            ToastUtils.showShort("还未开始");
            return;
        }

        //领取下一个
        if (redBaseEntity.getCode() == 203){
            // Code 203 opens the red packet screen with only the room id; the 205 branch below
            // also passes the amount under key_str1.
            ARouter.getInstance().build("/common_page/activity_red_packet_wars")
                    .withString("id", liveShopActivity.id)
                    .navigation();
            return;
        }

        if (redBaseEntity.getCode() == 205) {
            ARouter.getInstance().build("/common_page/activity_red_packet_wars")
                    .withString("key_str1", redBaseEntity.getData().amount)
                    .withString("id", liveShopActivity.id)
                    .navigation();
            return;
        }

        // Only one dialog is shown at a time; while one is showing, a repeat call returns without
        // change.
        if (redPacketWarsDialog != null) {
            if (redPacketWarsDialog.isShowing()) {
                return;
            }
        }
        redPacketWarsDialog = new RedPacketWarsDialog(liveShopActivity);
        redPacketWarsDialog.setRedTips(redBaseEntity.getData().name);
        redPacketWarsDialog.setRedId(liveShopActivity.id);
        redPacketWarsDialog.setRedPacketWarListener(new RedPacketWarsDialog.RedPacketWarListener() {
            @Override
            public void onNextTo() {
                // The bonus dialog reads the amount from the saved response and is skipped when
                // the amount is empty.
                if (!TextUtils.isEmpty(redBaseEntity.getData().amount)) {
                    BonusDialog bonusDialog = new BonusDialog(liveShopActivity, redBaseEntity.getData().name);
                    bonusDialog.show((redBaseEntity.getData().amount), "恭喜", "以抢到0.00红包，存入账户");
                }
            }
        });
        redPacketWarsDialog.show();
    }

    public void startShowAnim(View view) {
        if (firstReqeustState) {
            showRedBaseEntity = redBaseEntity;
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (showRedBaseEntity != null) {
            // The same sendTime on a badge that is still visible means the same packet, so the
            // animation is not replayed.
            if (showRedBaseEntity.getData().sendTime == redBaseEntity.getData().sendTime) {
                if (view.getVisibility() == View.VISIBLE) { //如果显示的话，
                    return;
                }
            }
        }

        showRedBaseEntity = redBaseEntity;
        // The badge becomes visible only when the two-second animation ends.
        liveShopActivity.redShowAnimView.startAnim(4f, 2 * 1000L, view,
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    public void startHideAnim(View view) {
        // A badge that is already hidden is left alone, so the response it was shown for stays
        // remembered.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        showRedBaseEntity = null;
        // Clicks are blocked during the two-second shake and restored when the badge is set to
        // GONE at its end.
        view.setClickable(false);
        ObjectAnimator objectAnimator = shockX(view, 2 * 1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setClickable(true);
                view.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });
        objectAnimator.start();
    }

    /**
     * Stops only the countdown timer; a check already posted on the handler still runs.
     */
    public void release() {
        mTimer.cancel();
    }





    /**
     * Runs for at most sixty seconds with one-second ticks. countDown is at most 60 when the timer
     * starts, and it is decremented on each tick rather than derived from the remaining time.
     * Reaching zero in onTick cancels the timer so that onFinish does not also repost the check;
     * either path opens robbing and resumes polling.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {

            --countDown;

            liveShopActivity.redWarTextView.setText(DateUtils.convertSecondsToTime(countDown));

            if (countDown <= 0) {
                cancel();
                canRobRedWar = true;
                liveShopActivity.redWarTextView.setText("");
                //开始检测(利用handler 延时)
                startRedCheckTask(CHECK_DELAY);
            }

        }

        @Override
        public void onFinish() {
            canRobRedWar = true;
            liveShopActivity.redWarTextView.setText("");
            //开始检测(利用handler 延时)
            startRedCheckTask(CHECK_DELAY);
        }
    };


    /**
     * Shakes the target along translationX: it starts at 0, alternates between -30 and 30 at
     * fractions 0.1, 0.26, 0.42, 0.58, 0.74 and 0.9 of dur, and returns to 0 at the end.
     */
    public static ObjectAnimator shockX(Object target, long dur) {
        float rotate = 30;
        Keyframe k0 = Keyframe.ofFloat(0, 0);
        Keyframe k1 = Keyframe.ofFloat(.1f, -rotate);
        Keyframe k2 = Keyframe.ofFloat(.26f, rotate);
        Keyframe k3 = Keyframe.ofFloat(.42f, -rotate);
        Keyframe k4 = Keyframe.ofFloat(.58f, rotate);
        Keyframe k5 = Keyframe.ofFloat(.74f, -rotate);
        Keyframe k6 = Keyframe.ofFloat(.9f, rotate);
        Keyframe k7 = Keyframe.ofFloat(1, 0);
        PropertyValuesHolder keyframe = PropertyValuesHolder.ofKeyframe("translationX", k0, k1, k2, k3, k4, k5, k6, k7);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, keyframe).setDuration(dur);
        return objectAnimator;
    }
}
