/*
 * Links a social sign-in to a phone number. The user enters a mobile number, requests an SMS code,
 * then submits the number and code together with the userId and token passed in the launching
 * intent. setupActivityComponent injects the routed PointService and obtains the DataService
 * before initData reads the intent extras, and the click handlers depend on that order. A
 * 60-second CountDownTimer shares the count field with the text watcher, which highlights the
 * verify button only while count is back at 60. On a successful bind, saveInfo replaces the cached
 * user and the stored token, session and userId, an event asks the login screen to finish, and
 * this screen closes.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/bind_oauth_activity")
public class BindOauthSecondActivity extends BaseSecondLoginActivity implements TextWatcher {

    public static String BundleName = "BindOauthSecondActivity";
    public static String FlagName = "IntentType";

    /**
     * Retrofit service assigned in setupActivityComponent; it is null until then, so no request
     * may be sent earlier.
     */
    DataService service;
    /**
     * Filled by the ARouter inject call; it can stay null if nothing is registered under this
     * path, which is why saveInfo checks it.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Read from the intent in initData; of these, only UserId and Token go into the bind request.
     */
    String snsId;
    String snsToken;
    String snsType;
    String Token;
    String UserId;
    String Pwd;
    String snsAvatar;
    String snsGender;
    String snsName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before pointService is read, since injection is what assigns it.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_bind_oauth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleTextView.setText("手机绑定");
        confirmTextView.setText("登录");
        // Hides the agreement, password, repeat-password and invite rows of the shared layout, so
        // only phone and code inputs remain.
        userAgrementCheckBox.setVisibility(View.GONE);
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        // One watcher on both fields, so the button states are recomputed after an edit to either.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);

        // getStringExtra returns null for an absent extra, and such nulls are sent unchanged in
        // the bind params.
        snsId = getIntent().getStringExtra("sns_id");
        snsToken = getIntent().getStringExtra("sns_token");
        snsType = getIntent().getStringExtra("sns_type");
        Token = getIntent().getStringExtra("token");
        UserId = getIntent().getStringExtra("userId");

        // The avatar, gender and nickname are copied only when a cached user exists; otherwise
        // they stay null.
        if (UserInfoContainer.getPeople() != null) {
            snsAvatar = UserInfoContainer.getPeople().getUser().getAvatar();
            snsGender = UserInfoContainer.getPeople().getUser().getGender();
            snsName = UserInfoContainer.getPeople().getUser().getNickname();
        }
    }

    /**
     * Seconds left in the resend countdown; 60 means idle, and onTextChanged reads it to decide
     * the verify button colour.
     */
    private int count = 60;
    /**
     * Built once by the field initializer with count at 60, so the timer always lasts 60000 ms
     * with 1000 ms ticks, however count changes later.
     */
    private CountDownTimer mTimer = new CountDownTimer(count * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Decrements before display, so the first tick shows 59.
            count--;
            // Guarded because ticks can arrive after the views are released.
            if (verifyTextView != null) {
                verifyTextView.setText(count + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            // Resets to 60 so the text watcher treats the verify button as ready again.
            count = 60;
            if (verifyTextView != null) {
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };

    /***
     * 点击事件：包括获取验证码，登录
     *
     * @param v
     */
    @OnClick({R2.id.mine_send_activity_common_conatiner_verifyId, R2.id.mine_second_actiivty_common_confirmId})
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.mine_send_activity_common_conatiner_verifyId) {
            //获取验证码
            String phone = mobileEditText.getText().toString().trim();
            // The trimmed number must be exactly 11 characters: "13800000000" passes, while a
            // 10-character entry shows the error toast.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                //发送验证码
                mTimer.start();
                verifyContainer.setClickable(false);
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", phone);
                service.getVerifyCodeByMobile(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("发送成功");
                        } else {
                            ToastUtils.showShort("发送失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("发送失败");
                    }
                });
            } else if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.showShort("手机号填写不正确");
            }
        } else if (v.getId() == R.id.mine_second_actiivty_common_confirmId) {
            //登录
            String phone = mobileEditText.getText().toString().trim();
            String verifyCode = verifyEditText.getText().toString().trim();

            // Only emptiness of the phone is checked; an empty verify code is still sent.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号是空的");
            } else {

                Map<String, String> params = new HashMap<>();
                params.put("mobile", phone);
                params.put("verifyCode", verifyCode);
                params.put("userId", UserId);
                params.put("token", Token);

                service.bind(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                            @Override
                            public void onSuccess(BaseEntity<UserLoginBean> entity) {
                                // Both the success flag and data are required; a success with null
                                // data falls to the toast branch.
                                if (entity.isSuccess() && entity.getData() != null) {
                                    // Saves the new session first, then tells the login screen to
                                    // finish, then closes this screen.
                                    saveInfo(entity.getData());
                                    EventBus.getDefault().post(new Object(), "event_finish_login_activity");

                                    BindOauthSecondActivity.this.onBackPressed();
                                } else {
                                    // Concatenation shows a null message as the text "null"
                                    // instead of passing null.
                                    ToastUtils.showShort(entity.getMsg() + "");
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                ToastUtils.showShort("" + e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Clears the cached user, writes token, session and userId to UserConfigUtil, then rebuilds
     * the cached PersonalInfo from the response alone; gender and the sns fields read in initData
     * are not copied.
     */
    private void saveInfo(UserLoginBean entity) {
        //埋点
        if (null != pointService) {
            pointService.track(PointBehavior.Login, "");
        }

        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(entity.getToken()) ? "" : entity.getToken());
        UserConfigUtil.setSessionId(entity.getSessionId());
        UserConfigUtil.setUserId(entity.getUserId() + "");

        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        // An empty HudongBean is attached so getUser().getHudong() on the cached user is not null.
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userBean);
        // The cached object gets the raw token, which may be null, unlike the stored value above.
        personalInfo.setToken(entity.getToken());
        personalInfo.getUser().setHudong(hudongBean);
        userBean.setUserId(entity.getUserId());
        userBean.setAvatar(entity.getAvatar());
        userBean.setMobile(entity.getMobile());
        personalInfo.setSession_id(entity.getSessionId());
        userBean.setNickname(entity.getNickName());
        userBean.setUsedInvitationCode(entity.getUsedInvitationCode());
        UserInfoContainer.setPeople(personalInfo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Confirm turns active when both fields are non-empty before trimming, so a field of
        // spaces counts.
        if (mobileEditText.getText().toString().length() > 0 && verifyEditText.getText().toString().length() > 0) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }

        // count >= 60 means no countdown is running; while one runs, the verify button stays gray
        // even with a number entered.
        if (mobileEditText.getText().toString().trim().length() > 0 && this.count >= 60) {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        } else {
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not the bind succeeded.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        if (mTimer != null) {
            // Cancelling stops ticks from firing after the screen is gone.
            mTimer.cancel();
        }
    }
}
