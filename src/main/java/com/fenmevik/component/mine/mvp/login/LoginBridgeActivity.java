/*
 * Runs one-key login through OneKeyLoginManager, and falls back to the other login screen at
 * /mine/login_activity3 when it fails. initData styles the SDK auth page and opens it. The open
 * callback hides the progress bar, or on a code other than 1000 closes the page and routes away.
 * The login callback turns a 1000 result into a token request through LoginPresenter. The
 * presenter answers through flashLogin(BaseEntity), which saves the session via saveInfo and
 * refreshes tokens, then in both outcomes closes the auth page, drops the SDK listeners and
 * finishes this activity.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.utils.SyConfigUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@Route(path = "/mine/login_activity")
public class LoginBridgeActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    /**
     * Bound by view id. It is hidden once the auth-page open callback has finished its failure
     * handling.
     */
    @BindView(2131493449)
    ProgressBar progressBar;
    /**
     * Launch extra key_str1, filled by ARouter.inject in setupActivityComponent. When true, a
     * failed auth-page open finishes this activity without routing to the fallback login screen.
     */
    @Autowired(name = "key_str1")
    boolean jump;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger wiring supplies mPresenter. ARouter.inject then fills the @Autowired fields jump
        // and pointService, which the login callbacks read later.
        DaggerLoginActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * Resolved by ARouter from the /mine/PointServiceSetting route. It may be null, which saveInfo
     * checks before tracking the login.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_login_bridge;
    }

    /**
     * The theme and its click listener are registered before openLoginActivity is called, so they
     * are in place when the auth page is requested.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置授权登录的样式，以及点击事件
        OneKeyLoginManager.getInstance().setAuthThemeConfig(SyConfigUtils.getCConfig(getApplicationContext(), new SyConfigUtils.OnSyClickListenser() {
            @Override
            public void onClick() {
                // The auth page's custom button leads to the alternative login screen, with
                // key_str2 set to true.
                ARouter.getInstance().build("/mine/login_activity3")
                        .withBoolean("key_str2",true)
                        .navigation();
            }
        }),null);
        openLoginActivity(this);
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String result) {
                System.out.println();
            }
        });
    }

    /**
     * 打开一键登录授权页，失败时转到其他登录方式。
     * @param activity 上下文
     */
    public void openLoginActivity(final Activity activity) {
        // openLoginAuth takes two listeners: the first reports whether the auth page opened, and
        // the second reports the one-key login attempt made on it.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(final int code, String result) {
                try {
                    //开启授权页失败时关闭授权页并跳转到其他登录方式
                    if (code != 1000) {
                        // Any code other than 1000 counts as failure: the SDK page is closed and
                        // all its listeners removed before routing away.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneKeyLoginManager.getInstance().removeAllListener();
                        if (!jump) {
                            ARouter.getInstance().build("/mine/login_activity3").navigation();
                        }
                        // activity is the one passed from initData, that is, this activity; null
                        // is tolerated.
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    // Reached on success and after the failure handling. An exception above skips
                    // it, because the catch only prints the exception.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {
            /**
             * 一键登录回调
             * @param code
             * @param result
             */
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    //一键登录成功回调
                    if (code == 1000) {
                        // Only code 1000 proceeds. result is the SDK's JSON, from which flashLogin
                        // reads the token.
                        flashLogin(code, result, System.currentTimeMillis());
                    } else if (code != 1000) {
                        // finish() runs before parsing, so the activity closes even when result is
                        // not valid JSON and the toast is skipped. The text shown is the innerDesc
                        // field, or empty if that field is missing.
                        finish();
                        JSONObject json = new JSONObject(result);
                        ToastUtils.showLong(json.optString("innerDesc"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Builds the request body {token, appType=android, deviceId} for the presenter. If result has
     * no token, getString throws JSONException, which is only printed, so no request is sent from
     * here.
     */
    private void flashLogin(int code, String result, long time) {
        JSONObject j = null;
        try {
            j = new JSONObject(result);
            String token = j.getString("token");
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("appType", "android");
            map.put("deviceId", AppUtil.getDeviceID(this));
            mPresenter.flashLogin(map);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loginSuccess(PersonalInfo entity) {

    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean itemData) {

    }

    @Override
    public void startOauthBind(String accessToken, String openId, String unionId, String type) {

    }

    @Override
    public void userLoginSuccess(UserLoginBean itemData) {

    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean entity) {

    }

    /**
     * 一键登录后的登陆结果
     * @param entity
     */
    @Override
    public void flashLogin(BaseEntity<UserLoginBean> entity) {
        // The presenter also calls this on a request error, passing an entity with code -1 whose
        // msg is the throwable's message.
        if (entity.isSuccess()) {
            if (entity.getData() != null) {
                saveInfo(entity.getData());
            }
            // The token refresh runs after saveInfo has stored the token, session id and user id.
            new RefreshModel(this).getTokenBySessionId();
            new RefreshModel(this).getTokenBySessionId2();
        } else {
            ToastUtils.showShort("登录失败，请尝试别的登录方式");
            ARouter.getInstance().build("/mine/login_activity3").navigation();
        }
        // Runs on both branches, so every result from the presenter ends the auth page, its SDK
        // listeners and this activity.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        finish();
    }



    /**
     * 登录成功后保存信息
     * @param entity
     */
    private void saveInfo(UserLoginBean entity) {

        // Reports the user id and records a Login point before any local login state is changed.
        NewsBlueReportUtil.authorizations(entity.getUserId()+"");
        if (pointService != null) {
            pointService.track(PointBehavior.Login,"");
        }

        // The cached profile is cleared first, so anything reading it before setPeople below sees
        // no user rather than the previous one.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as an empty string. The session id is stored as given,
        // and the user id is converted to text.
        UserConfigUtil.setToken(TextUtils.isEmpty(entity.getToken()) ? "" : entity.getToken());
        UserConfigUtil.setSessionId(entity.getSessionId());
        UserConfigUtil.setUserId(entity.getUserId() + "");
        PersonalInfo info = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        // user and hudong are attached before being filled. Later setters on user still show
        // through info, because it holds the same object.
        info.setUser(user);
        info.getUser().setHudong(hudong);
        user.setUserId(entity.getUserId());
        user.setAvatar(entity.getAvatar());
        info.setSession_id(entity.getSessionId());
        user.setNickname(entity.getNickName());
        user.setUsedInvitationCode(entity.getUsedInvitationCode());
        user.setMobile(entity.getMobile());

        UserInfoContainer.setPeople(info);

        // Posted last, after UserConfigUtil and UserInfoContainer are updated, so subscribers to
        // event_refresh_login_status read the new login.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }
}
