/*
 * Runs the login screen. It reads a mobile number and password, enables the login button only
 * while both fields hold text, and passes password or third-party login requests to the injected
 * LoginPresenter. The presenter answers through the LoginView callbacks. On success the account
 * data is written to UserConfigUtil and UserInfoContainer, a refresh event is posted on EventBus,
 * and the activity finishes. Each third-party button stores its type in currType before calling
 * the presenter, because startOauthBind later forwards that value to the binding screen.
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Opened through ARouter at this path. The class acts as the presenter's view and as the
 * TextWatcher for both input fields.
 */
@Route(path = "/mine/login_activity2")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {

    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;

    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R2.id.iv_wb_login)
    AppCompatImageView weiboLogin;
    /**
     * Holds "weixin", "qq" or "weibo" from the last third-party button tapped, and stays null
     * until one is tapped; read only by startOauthBind.
     */
    String currType;

    /**
     * Filled by ARouter.inject, not by Dagger. It is used without a null check in the iv_zw_login
     * branch.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Also filled by ARouter.inject; saveInfo skips tracking when it is null.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // onViewClicked relies on.
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Resolves the two @Autowired services by their route names.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login_by_lanxi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both fields share one watcher, so each keystroke makes onTextChanged recheck both
        // fields.
        editTel.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        // The "weibo" image is hidden, so its click branch below cannot be reached by touch.
        weiboLogin.setVisibility(View.GONE);

    }

    @OnClick({R2.id.back, R2.id.tv_login, R2.id.register, R2.id.forget_password, R2.id.iv_wx_login, R2.id.iv_zw_login, R2.id.iv_qq_login
            , R2.id.iv_wb_login, R2.id.tv_agreement, R2.id.tv_privacy_policy
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            String mobile = editTel.getText().toString().trim();
            String password = editPwd.getText().toString().trim();
            // The inputs are trimmed here but not in onTextChanged, so a field holding only spaces
            // enables the button yet returns here without sending a request.
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password))
                return;
            // The keys "mobile" and "passwd" are passed unchanged through the presenter to the
            // model's login call.
            Map<String, String> map = new HashMap();
            map.put("mobile", mobile);
            map.put("passwd", password);
            mPresenter.login(map);
        } else if (id == R.id.register) {
            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndForgetActivity.FlagName, RegisterAndForgetActivity.REGISTER).navigation();

        } else if (id == R.id.forget_password) {

            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndForgetActivity.FlagName, RegisterAndForgetActivity.UPDATE_PASSWORD).navigation();
        } else if (id == R.id.iv_wx_login) {
            currType = "weixin";
            mPresenter.wxLogin();

        } else if (id == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();

        } else if (id == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();

        } else if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.iv_zw_login) {

            // Hands the external sign-in page to the common-page service, then finishes, so the
            // user does not come back to this screen.
            dispatchNewsDetailService.startLinkActivity(-1,
                    "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://login.app.example?sourceId=28",
                    "newblue", "LoginActivity");
            finish();

        } else if (id == R.id.tv_agreement) {

            // The URL is suffixed with the version-and-code string from AppUtil; the title is
            // shown as given.
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("title", "用户协议")
                    .navigation();

        } else if (id == R.id.tv_privacy_policy) {

            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("title", "隐私政策")
                    .navigation();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loginSuccess(PersonalInfo info) {

        // A null info leaves the screen open and stores nothing.
        if (info != null) {
            UserConfigUtil.setToken(info.getToken());
            finish();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Checks raw lengths, so a field containing " " counts as filled.
        if (editTel.getText().toString().length() > 0 && editPwd.getText().toString().length() > 0) {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvLogin.setClickable(true);

        } else {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            // While the button is not clickable its tap never reaches onViewClicked.
            tvLogin.setClickable(false);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Persists a completed login. It writes the token, session ID and user ID to UserConfigUtil,
     * builds a PersonalInfo from the bean for UserInfoContainer, then announces the change on
     * EventBus.
     */
    private void saveInfo(UserLoginBean info) {

        // The user ID is turned into a string by concatenation.
        NewsBlueReportUtil.authorizations(info.getUserId() + "");

        if (pointService != null)
            pointService.track(PointBehavior.Login, "");
        // The profile is cleared first and replaced only near the end, so the container holds no
        // profile while the new token and IDs are being written.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as "".
        UserConfigUtil.setToken(TextUtils.isEmpty(info.getToken()) ? "" : info.getToken());

        UserConfigUtil.setSessionId(info.getSessionId());
        UserConfigUtil.setUserId(info.getUserId() + "");
        // The nested UserBean and HudongBean are attached before the fields are filled; HudongBean
        // stays empty.
        PersonalInfo personalInfo = new PersonalInfo();

        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();

        personalInfo.setUser(userBean);
        personalInfo.getUser().setHudong(hudongBean);

        userBean.setUserId(info.getUserId());
        userBean.setAvatar(info.getAvatar());
        personalInfo.setSession_id(info.getSessionId());
        userBean.setNickname(info.getNickName());
        userBean.setMobile(info.getMobile());

        userBean.setUsedInvitationCode(info.getUsedInvitationCode());
        UserInfoContainer.setPeople(personalInfo);
        // Posted after setPeople, so subscribers to this tag read the new profile.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean info) {
        // Stores only the token and session ID. The user ID, the profile and the refresh event
        // wait for a later success callback.
        if (info != null) {

            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken(TextUtils.isEmpty(info.getToken()) ? "" : info.getToken());
            UserConfigUtil.setSessionId(info.getSessionId());
        }
    }

    /**
     * Runs on every pause, including the one that follows finish(), so the stored timestamp is
     * overwritten each time.
     */
    @Override
    protected void onPause() {
        //记录登录页暂停时的时间戳
        MMKVUtil.getInstance().save("pause_login_activity", System.currentTimeMillis());
        super.onPause();

    }

    @Override
    public void startOauthBind(String snsId, String snsToken, String token, String userId) {

        Intent intent = new Intent(LoginActivity.this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        // Forwards the type stored by the last third-party button, or null if none was tapped.
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean userLoginBean) {
        if (userLoginBean != null) {
            saveInfo(userLoginBean);
        }

        // Runs even when the bean is null: two separate RefreshModel instances each make one token
        // call, then the screen closes.
        new RefreshModel(LoginActivity.this).getTokenBySessionId();
        new RefreshModel(LoginActivity.this).getTokenBySessionId2();
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean info) {

        if (info != null) {
            saveInfo(info);
        }

        // Same ending as userLoginSuccess, reached after the presenter's token exchange.
        new RefreshModel(LoginActivity.this).getTokenBySessionId();
        new RefreshModel(LoginActivity.this).getTokenBySessionId2();
        finish();
    }

    @Override
    public void flashLogin(BaseEntity<UserLoginBean> info) {

    }


}
