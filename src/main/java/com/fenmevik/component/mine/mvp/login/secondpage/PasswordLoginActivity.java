/*
 * Password sign-in screen built on BaseSecondLoginActivity: it keeps the mobile and password
 * inputs, enables the confirm button only while both hold text, and sends the trimmed pair to
 * LoginPresenter.login. Social buttons record the provider in currType and start the presenter's
 * matching login, and results arrive through the LoginView callbacks below. On success, saveInfo
 * writes the token, session and user id to UserConfigUtil and a fresh PersonalInfo to
 * UserInfoContainer. Then a tagged event closes the code-login screen, a token is requested by
 * session id, and this screen finishes. setupActivityComponent fills the ARouter services and the
 * mPresenter that the click handlers rely on.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/login_password_activity")
public class PasswordLoginActivity extends BaseSecondLoginActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {
    /**
     * Provider of the most recent social button tap ("weixin", "qq" or "weibo"). It stays null
     * until one is tapped, and startOauthBind forwards it as sns_type.
     */
    String currType;
    /**
     * Filled by ARouter injection from the route named in the annotation, and used by the
     * iv_zw_login branch of onClick.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs first so both service fields are set. Dagger then builds the
        // login component with this activity as its view and injects the presenter.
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
        return R.layout.mine_activity_second_password_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleTextView.setText("密码登陆");
        // Hides the verification-code, repeat-password, invite and agreement controls that this
        // screen does not use.
        verifyViewGroup.setVisibility(View.GONE);
        verifyTextView.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);

        confirmTextView.setText("登录");

        // Both fields share this activity as their watcher, so onTextChanged re-checks the pair
        // whichever one changes.
        mobileEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both fields rather than s, so one callback covers either field. Text is not
        // trimmed here, so space-only input enables the button, yet the confirm branch of onClick
        // then returns without logging in.
        String phoneNum = mobileEditText.getText().toString();
        String pwd = passwordEditText.getText().toString();
        // Example: mobile "138" with an empty password gives the gray, unclickable button. Typing
        // one password character switches it to the colored, clickable one.
        if (phoneNum.length() > 0 && pwd.length() > 0) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private void saveInfo(UserLoginBean loginBean) {
        // The tracking call is skipped when ARouter found no point service.
        if(pointService!=null){
            pointService.track(PointBehavior.Login,"");
        }
        // Drops the cached user before the new credentials are written.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as an empty string, while the PersonalInfo built below
        // keeps the token exactly as returned.
        UserConfigUtil.setToken(TextUtils.isEmpty(loginBean.getToken()) ? "" : loginBean.getToken());
        UserConfigUtil.setSessionId(loginBean.getSessionId());
        // The user id is stored in its string form through concatenation.
        UserConfigUtil.setUserId(loginBean.getUserId() + "");

        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        // An empty hudong bean is attached so that the new user object carries a non-null hudong
        // entry.
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.setToken(loginBean.getToken());
        personalInfo.getUser().setHudong(hudong);
        user.setUserId(loginBean.getUserId());
        user.setAvatar(loginBean.getAvatar());
        user.setMobile(loginBean.getMobile());
        personalInfo.setSession_id(loginBean.getSessionId());
        user.setNickname(loginBean.getNickName());
        user.setUsedInvitationCode(loginBean.getUsedInvitationCode());
        // The rebuilt PersonalInfo becomes the current user only after all its fields are set.
        UserInfoContainer.setPeople(personalInfo);
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean loginBean) {
        if (loginBean != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(loginBean.getSessionId());
        }
    }

    @Override
    public void startOauthBind(String openId, String openToken, String token, String userId) {
        // Opens the bind screen with the social credentials. sns_type comes from currType, so it
        // reflects the last social button tapped.
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", openId);
        intent.putExtra("sns_token", openToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean loginBean) {
        // A null bean skips saving, but the finish event, the token request and finish() still
        // run.
        if (loginBean != null) {
            saveInfo(loginBean);
        }
        // This tagged event is received by VerifyLoginActivity.finishActivity, which closes the
        // code-login screen.
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        // Asks RefreshModel, created with this activity, to fetch a token for the session id just
        // saved.
        new RefreshModel(PasswordLoginActivity.this).getTokenBySessionId();
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean loginBean) {
        if (loginBean != null) {
            saveInfo(loginBean);
        }
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        new RefreshModel(PasswordLoginActivity.this).getTokenBySessionId();
        finish();
    }

    @Override
    @OnClick({R2.id.mine_second_actiivty_common_useragrementId, R2.id.mine_second_actiivty_common_person_policyId, R2.id.mine_second_activity_verify_login_to_verifyloginId, R2.id.mine_second_activity_verify_login_to_registerId,
            R2.id.mine_second_actiivty_common_confirmId, R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.iv_zw_login, R2.id.mine_second_actiivty_common_text_forget_passwordId})
    public void onClick(View view) {
        // Dispatches on the tapped view's id. PasswordLoginActivity_ViewBinding wires each id
        // listed in @OnClick to this method.
        int id = view.getId();
        if (id == R.id.mine_second_actiivty_common_useragrementId) {
            // Both document links append the app version and code to the address and open the
            // shared webview route.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (id == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        } else if (id == R.id.mine_second_activity_verify_login_to_verifyloginId) {
            // The link back to code login only finishes this screen, returning to the previous
            // one.
            finish();
        } else if (id == R.id.mine_second_activity_verify_login_to_registerId) {
            // Register and forget-password open the same route, told apart by the IntentType
            // extra.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        } else if (id == R.id.mine_second_actiivty_common_confirmId) {
            // Trimmed values are checked here. For example, mobile "  " trims to empty and the
            // method returns without calling the presenter.
            String phoneNum = mobileEditText.getText().toString().trim();
            String pwd = passwordEditText.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }

            if (TextUtils.isEmpty(pwd)) {
                return;
            }

            // The keys mobile and passwd form the request map handed to the presenter's login.
            Map<String, String> loginMap = new HashMap<>();
            loginMap.put("mobile", phoneNum);
            loginMap.put("passwd", pwd);
            mPresenter.login(loginMap);
        } else if (id == R.id.iv_wx_login) {
            // currType is set before the provider login starts, so a later startOauthBind call can
            // pass it along.
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (id == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (id == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (id == R.id.iv_zw_login) {
            // Passes a fixed sign-in address to the injected dispatch service's startLinkActivity
            // instead of building an ARouter route.
            dispatchNewsDetailService
                    .startLinkActivity(-1, "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://p.app.example?sourceId=28", "", "newblue", "LoginSecondActivity");
        } else if (id == R.id.mine_second_actiivty_common_text_forget_passwordId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.UPDATE_PASSWORD)
                    .navigation();
        }
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loginSuccess(PersonalInfo info) {
    }

    @Override
    public void flashLogin(BaseEntity<UserLoginBean> loginBeanBaseEntity) {

    }

    @Override
    protected void onDestroy() {
        // Posts the refresh-login-status event on every destroy, whether or not login succeeded.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();
    }
}
