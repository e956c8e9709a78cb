/*
 * One screen serves two flows, chosen by the FLAG extra: new-user registration by mobile and SMS
 * code, and resetting a forgotten password. initData hides the fields the chosen flow does not use
 * and attaches this class as the text watcher on the four inputs. onTextChanged then enables the
 * confirm and code buttons only when their inputs are filled. OnClick validates the input and
 * hands maps of request fields to the injected presenter, and register and reset are the view
 * callbacks that act on the outcomes.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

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
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterPresenter;
import com.fenmevik.component.mine.mvp.register.UserInfo;
import com.fenmevik.component.mine.mvp.register.di.DaggerRegisterActivityComponent;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndForgetActivity extends BaseSecondLoginActivity<RegisterPresenter> implements RegisterContract.RegisterView, TextWatcher {
    /**
     * Callers put one of these under the FlagName extra, whose name matches the Autowired name, so
     * ARouter copies it into FLAG. A FLAG equal to neither leaves every part of the inflated
     * layout visible.
     */
    public static int  REGISTER = 1;
    public static int  UPDATE_PASSWORD = 2;
    public static String FlagName = "IntentType";
    @Autowired(name = "IntentType")
    int FLAG;
    /**
     * Dialing code sent as the code field of the verification request; 86 until setCountrySelected
     * parses another.
     */
    private int countryCode = 86;

    /**
     * Seconds left on the code button; 60 means no countdown is running, which onTextChanged reads
     * to pick the button colour.
     */
    private int count = 60;
    /**
     * Runs 60 seconds with a tick each second. Each tick lowers count and shows it on the button,
     * and onFinish restores the label, colour, count and clickability. The null checks skip the
     * view updates once the views are gone.
     */
    private CountDownTimer mTimer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count --;
            if (verifyTextView != null){
                verifyTextView.setText(count+"秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (verifyTextView != null){
                count = 60;
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
                verifyContainer.setClickable(true);
            }
        }
    };

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs first so FLAG and pointService are filled from the route before
        // Dagger injects the presenter.
        ARouter.getInstance().inject(this);
        DaggerRegisterActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_and_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration collects only mobile and code here, because register() moves on to a
        // separate password screen. Password reset hides the agreement and invite parts.
        if(FLAG == REGISTER){
            titleTextView.setText("新用户注册");
            confirmTextView.setText("注册");
            passwordViewGroup.setVisibility(View.GONE);
            againPasswordViewGroup.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            zzTextView.setVisibility(View.GONE);
        }else if(FLAG == UPDATE_PASSWORD){
            titleTextView.setText("忘记密码");
            confirmTextView.setText("确定");
            forgetPasswordTextView.setVisibility(View.GONE);
            inviteViewGroup.setVisibility(View.GONE);
            userAgrementCheckBox.setVisibility(View.GONE);
            userAgrementViewGroup.setVisibility(View.GONE);
        }
        // One watcher serves all four inputs, because onTextChanged re-reads every field instead
        // of using its arguments.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);

    }
    @Override
    public void setCountrySelected(String countryCode) {
        // Parsing normalises the text, so "086" shows as +86 and stores 86. A non-numeric value
        // throws before either field changes, which leaves both as they were.
        try{
            areaTextView.setText("+"+Integer.valueOf(countryCode));
            this.countryCode = Integer.valueOf(countryCode);
        }catch (Exception e){

        }
    }

    @OnClick({R2.id.mine_send_activity_common_conatiner_verifyId, R2.id.mine_second_actiivty_common_confirmId,
            R2.id.mine_second_actiivty_common_useragrementId, R2.id.mine_second_actiivty_common_person_policyId})
    public void OnClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.mine_send_activity_common_conatiner_verifyId) {
            String mobile = mobileEditText.getText().toString().trim();
            // Only an 11-character mobile starts the countdown and the request. The container is
            // made unclickable so no second request starts until onFinish re-enables it.
            if(!TextUtils.isEmpty(mobile) && mobile.length() == 11){
                mTimer.start();
                verifyContainer.setClickable(false);
                verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);

                BaseParams.getInstance().getTimeStamp();
                // The request carries the mobile, the dialing code as text, and a nested map
                // stored under the key from getSignKey.
                Map<String,Object> params = new HashMap<>();
                Map<String,String> signMap = new HashMap<>();
                params.put("mobile", mobile);
                params.put("code", ""+countryCode);
                signMap.put("code", "true");
                params.put(BaseParams.getInstance().getSignKey(), signMap);
                mPresenter.getVerifyCodeByMobile(params);
            }else if(TextUtils.isEmpty(mobile) || mobile.length() != 11){
                ToastUtils.showShort("手机号填写不正确");
            }

        }else if (viewId == R.id.mine_second_actiivty_common_confirmId) {
            //获取手机号
            String mobile = mobileEditText.getText().toString().trim();
            //获取验证码
            String verifyCode = verifyEditText.getText().toString().trim();
            String password = passwordEditText.getText().toString().trim();
            String againPassword = againPasswordEditText.getText().toString().trim();

            // An empty mobile returns silently; onTextChanged normally keeps confirm disabled in
            // that case.
            if(StringUtils.isEmpty(mobile)){
                return;
            }

            // The agreement checkbox is required only for registration, and password reset hides
            // it.
            if(!userAgrementCheckBox.isChecked() && FLAG == REGISTER){
                ToastUtils.showShort("请勾选协议");
                return;
            }
            // In registration both password fields are hidden and hold empty strings, which
            // compare equal, so this check passes there.
            if(!TextUtils.equals(password, againPassword)){
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // Registration sends the mobile and code only; reset also sends the new password as
            // passwd.
            if (FLAG == REGISTER) {
                //获取邀请码
                inviteEditText.getText().toString().trim();
                Map<String,String> params = new HashMap<>();
                params.put("mobile",mobile);
                params.put("verifyCode",verifyCode);
                mPresenter.registerByMobile(params);
            } else if (FLAG == UPDATE_PASSWORD) {
                Map<String,String> params = new HashMap<>();
                params.put("mobile",mobile);
                params.put("verifyCode",verifyCode);
                params.put("passwd",password);
                mPresenter.resetPwdPo(params);
            }
        }else if(viewId == R.id.mine_second_actiivty_common_useragrementId){//用户协议
            // Opens the shared web view route on an agreement address ending in the app version
            // and code, with type privacy; the privacy branch below differs only in address and
            // title.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id","")
                    .withString("url","http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title","用户协议")
                    .navigation();
        }else if(viewId == R.id.mine_second_actiivty_common_person_policyId){//用户隐私政策
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id","")
                    .withString("url","http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title","隐私政策")
                    .navigation();
        }
    }


    @Override
    public void isSuccess(boolean isSuccess) {
    }

    @Override
    public void reset(boolean isReset) {
        // Only a successful reset shows the toast and returns to the previous screen; false does
        // nothing.
        if (isReset) {
            ToastUtils.showShort("找回密码成功,请重新登录");
            onBackPressed();
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Confirm is enabled when mobile and code are filled, and for password reset both password
        // fields must be filled too. For example, in registration with mobile and code typed,
        // confirm turns active while the hidden password fields stay empty.
        if(mobileEditText.getText().toString().length() > 0 &&  verifyEditText.getText().toString().length() > 0
                && (FLAG != UPDATE_PASSWORD ||(passwordEditText.getText().toString().length() > 0 && againPasswordEditText.getText().toString().length() > 0))){
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        }else{
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }

        // this.count is needed because the parameter count shadows the field. The code button
        // looks active only with a mobile typed and no countdown running, that is, with count back
        // at 60.
        if (mobileEditText.getText().toString().trim().length() >0 && this.count >= 60){
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        }else{
            verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The UserInfo is passed where saveInfo takes a UserLoginBean, so UserInfo must extend it.
     * finish removes this form, so going back from the password screen does not return here.
     */
    @Override
    public void register(UserInfo defaultEntity) {
        // 注册即登录，接着设置密码
        saveInfo(defaultEntity);
        ARouter.getInstance().build("/mine/register_set_password_activity").navigation();
        finish();
    }

    private void saveInfo(UserLoginBean userLoginBean) {
        if(pointService != null){
            // Tracking is skipped when ARouter left pointService null.
            pointService.track(PointBehavior.Login,"");
        }
        // The cached person is cleared first, then rebuilt from the login bean and set again at
        // the end. A null or empty token is stored as an empty string, and the user id is stored
        // as text.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(userLoginBean.getToken()) ? "" : userLoginBean.getToken());
        UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        UserConfigUtil.setUserId(userLoginBean.getUserId() + "");

        // getUser below reads back the UserBean set just above, so setUser must come before
        // setHudong; the HudongBean is attached empty.
        PersonalInfo info = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean userBean = new PersonalInfo.UserBean.HudongBean();
        info.setUser(user);
        info.setToken(userLoginBean.getToken());
        info.getUser().setHudong(userBean);
        user.setUserId(userLoginBean.getUserId());
        user.setAvatar(userLoginBean.getAvatar());
        info.setSession_id(userLoginBean.getSessionId());
        user.setNickname(userLoginBean.getNickName());
        user.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());
        user.setMobile(userLoginBean.getMobile());
        UserInfoContainer.setPeople(info);
    }

    @Override
    public void bindSuccess(PersonalInfo isSuccess) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating the button after the screen is
        // gone.
        if (mTimer != null)
            mTimer.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

}
