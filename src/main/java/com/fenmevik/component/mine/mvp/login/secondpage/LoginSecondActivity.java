/*
 * Login screen that signs the user in either by SMS code or by password, swapping two custom forms
 * inside one container with a slide-and-fade animation. Input from those forms goes to
 * LoginPresenter, which reports back through the LoginContract.LoginView methods here. On success,
 * saveInfo stores the token, session and profile and posts a refresh event, and the screen
 * finishes. Third-party buttons record currType so a later bind step knows which provider issued
 * the credentials. In setupActivityComponent, ARouter fills the routed fields before Dagger
 * supplies mPresenter.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondPasswordLoginView;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondVerifyLoginView;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/mine/login_activity3")
public class LoginSecondActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R2.id.mine_activity_second_login_containerId)
    FrameLayout container;

    SecondVerifyLoginView verifyLoginView;
    @BindView(R2.id.mine_second_activity_verify_login_to_passloginId)
    TextView tabLoginModeTextView;

    /**
     * Current mode, compared with VERIFYLOGIN (1) and PASSWORDLOGIN (2). It changes as soon as a
     * switch starts, before the animation finishes.
     */
    int status = 1;
    int VERIFYLOGIN = 1;
    int PASSWORDLOGIN = 2;
    SecondPasswordLoginView passwordLoginView;
    /**
     * Each remove set fades the shown form out and, when it ends, swaps in the other form and
     * starts that form's add set.
     */
    AnimatorSet mVerifyLoginRemoveSet;
    AnimatorSet mVerifyLoginAddSet;
    AnimatorSet mPasswordLoginAddSet;
    AnimatorSet mPasswordLoginRemoveSet;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Provider name of the last third-party button tapped. It stays null until one is chosen and
     * is forwarded as sns_type by startOauthBind.
     */
    String currType;

    @BindView(R2.id.mine_second_activity_sy)
    TextView mine_second_activity_sy;

    @Autowired(name = "key_str2")
    boolean showSy;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Routed services and the showSy extra are filled here, before the Dagger injection and
        // before initData reads showSy.
        ARouter.getInstance().inject(this);
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shown only when the launching intent set key_str2 to true; otherwise the layout's own
        // visibility stands.
        if (showSy) {
            mine_second_activity_sy.setVisibility(View.VISIBLE);
        }


        verifyLoginView = new SecondVerifyLoginView(this);
        passwordLoginView = new SecondPasswordLoginView(this);

        // Must run after both forms are created, because each ObjectAnimator captures its target
        // view when it is built.
        initAnimation();


        verifyLoginView.setOnSecondVerifyLoginClicked(new SecondVerifyLoginView.OnSecondVerifyLoginClicked() {
            @Override
            public void onClickVerify(Map<String, Object> params) {
                // Code requests and code logins both go to the presenter; the results come back
                // through the view callbacks further down.
                mPresenter.getVerifyCodeByMobile(params);
            }

            @Override
            public void onClickConfirm(Map<String, String> params) {
                mPresenter.login(params);
            }
        });

        passwordLoginView.setOnSecondPasswordLoginClicked(params -> mPresenter.login(params));

        // Only the code form is attached at start, matching the initial status of VERIFYLOGIN.
        container.addView(verifyLoginView);


    }


    /**
     * Closes this screen on any login-status refresh, including the one saveInfo posts after a
     * successful login.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void finish(Object message) {
        finish();
    }

    @OnClick({R2.id.mine_second_activity_verify_login_to_passloginId, R2.id.mine_second_activity_verify_login_to_registerId, R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.iv_zw_login, R2.id.mine_second_activity_sy})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_second_activity_verify_login_to_passloginId) {
            // The getParent checks block a second switch mid-animation. For example, the first tap
            // sets status to 2 and starts a 300 ms fade-out. A second tap in that window finds
            // verifyLoginView still attached, so neither branch runs.
            if (status == VERIFYLOGIN && passwordLoginView.getParent() == null) {
                status = PASSWORDLOGIN;
                // The label names the mode that the next tap will switch to.
                tabLoginModeTextView.setText("验证码登录 >");
                mVerifyLoginRemoveSet.start();
            } else if (status == PASSWORDLOGIN && verifyLoginView.getParent() == null) {
                status = VERIFYLOGIN;
                tabLoginModeTextView.setText("密码登录 >");
                mPasswordLoginRemoveSet.start();
            }

        } else if (id == R.id.mine_second_activity_verify_login_to_registerId) {
            // Opens the register screen in its REGISTER mode through the IntentType extra.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        } else if (id == R.id.iv_wx_login) {
            // currType is set before the presenter call, so it is already in place if the
            // presenter later calls startOauthBind.
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (id == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (id == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (id == R.id.iv_zw_login) {
            // Opens a fixed external sign-in page through the common page service, with the
            // remaining arguments passed exactly as given.
            dispatchNewsDetailService.startLinkActivity(-1,
                    "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://p.example?sourceId=28",
                    "", "newblue", "LoginSecondActivity");
        } else if (id == R.id.mine_second_activity_sy) {
            finish();
        }

    }

    private void initAnimation() {

        mVerifyLoginAddSet = new AnimatorSet();
        // Each add set slides its form up from a 100 px offset while fading it in over 300 ms;
        // each remove set does the reverse.
        mVerifyLoginAddSet.playTogether(ObjectAnimator.ofFloat(verifyLoginView, "translationY", 100, 0), ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 0, 1));
        mVerifyLoginAddSet.setDuration(300);

        mVerifyLoginRemoveSet = new AnimatorSet();
        mVerifyLoginRemoveSet.playTogether(ObjectAnimator.ofFloat(verifyLoginView, "translationY", 0, 100), ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 1, 0));
        mVerifyLoginRemoveSet.setDuration(300);


        mPasswordLoginAddSet = new AnimatorSet();
        mPasswordLoginAddSet.playTogether(ObjectAnimator.ofFloat(passwordLoginView, "translationY", 100, 0), ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 0, 1));
        mPasswordLoginAddSet.setDuration(300);


        mPasswordLoginRemoveSet = new AnimatorSet();
        mPasswordLoginRemoveSet.playTogether(ObjectAnimator.ofFloat(passwordLoginView, "translationY", 0, 100), ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 1, 0));
        mPasswordLoginRemoveSet.setDuration(300);


        // The swap happens in the end listener, so the outgoing form finishes fading before it is
        // detached. The detached form keeps alpha 0 and offset 100, exactly where its own add set
        // starts next time.
        mVerifyLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(verifyLoginView);
                container.addView(passwordLoginView);
                mPasswordLoginAddSet.start();

            }
        });

        mPasswordLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(passwordLoginView);
                container.addView(verifyLoginView);
                mVerifyLoginAddSet.start();
            }
        });
    }

    @Override
    public void loginSuccess(PersonalInfo info) {

    }

    /**
     * Clears the cached profile, then saves the token (an empty string when missing), the session
     * id and the user id as text. It rebuilds a PersonalInfo with an empty hudong object before
     * publishing it and signalling the refresh.
     */
    private void saveInfo(UserLoginBean entity) {
        NewsBlueReportUtil.authorizations(entity.getUserId() + "");
        if (pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }

        //保存数据
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(entity.getToken()) ? "" : entity.getToken());
        UserConfigUtil.setSessionId(entity.getSessionId());
        UserConfigUtil.setUserId(entity.getUserId() + "");
        PersonalInfo info = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        info.setUser(user);
        // The user object is attached before its fields are set; the later setters fill that same
        // object, so info still sees the values.
        info.getUser().setHudong(hudongBean);
        user.setUserId(entity.getUserId());
        user.setAvatar(entity.getAvatar());
        info.setSession_id(entity.getSessionId());
        user.setNickname(entity.getNickName());
        user.setMobile(entity.getMobile());
        user.setUsedInvitationCode(entity.getUsedInvitationCode());

        UserInfoContainer.setPeople(info);
        //刷新登录数据
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");


        // Closes any authorization page opened by the one-key login manager and drops its
        // listeners now that a login has been stored.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean entity) {
        if (entity != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(entity.getSessionId());
        }
    }

    @Override
    public void startOauthBind(String snsId, String snsToken, String token,String userId) {
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean entity) {
        if (entity != null) {
            saveInfo(entity);
        }
        // The session-based token refresh runs even when entity is null, though nothing is saved
        // in that case.
        new RefreshModel(LoginSecondActivity.this).getTokenBySessionId();

        if (entity != null) {
            NewsBlueReportUtil.authorizations(entity.getUserId() + "");
        }
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean entity) {
        if (entity != null) {
            saveInfo(entity);
        }
        // Unlike userLoginSuccess, this path runs both refresh calls before finishing.
        new RefreshModel(LoginSecondActivity.this).getTokenBySessionId();
        new RefreshModel(LoginSecondActivity.this).getTokenBySessionId2();
        finish();

    }


    @Override
    public void flashLogin(BaseEntity<UserLoginBean> entity) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void onDestroy() {
        // Tells other subscribers the login screen is closing, whether or not a login happened.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // verifyLoginView is still null if the activity is destroyed before initData ran.
        if (verifyLoginView != null) {
            verifyLoginView.clearData();
        }
        super.onDestroy();
    }

    @Subscriber(tag = "event_finish_login_activity")
    public void finishActivity(Object message) {
        finish();
    }
}
