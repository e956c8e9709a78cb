/*
 * Second step of registration: sets a password for the mobile cached by the previous screen and
 * can also redeem an invitation code. The confirm click checks the two password fields and posts
 * the mobile and password through the Retrofit DataService. On success it either ends, when no
 * invite was typed, or chains the invitation check. Requests run on the io scheduler with results
 * on the main thread, and each subscription is added to mDisposables so onDestroy can cancel them.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(name = "新用户注册-设置密码", path = "/mine/register_set_password_activity")
public class RegisterSetPasswordActivity extends BaseSecondLoginActivity implements TextWatcher {

    /**
     * Built from the app's repository manager in setupActivityComponent; null before that runs.
     */
    DataService service;
    /**
     * Holds every request subscription so onDestroy can cancel those still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IRepositoryManager manager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        service = manager.obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_register_setpass;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the password, confirm-password and invite inputs stay in use. The watcher goes on
        // the two password fields alone, because the invite is optional.
        titleTextView.setText("新用户注册-设置密码");
        confirmTextView.setText("完成");

        mobileViewGroup.setVisibility(View.GONE);
        verifyViewGroup.setVisibility(View.GONE);
        userAgrementViewGroup.setVisibility(View.GONE);
        forgetPasswordTextView.setVisibility(View.GONE);

        passwordEditText.addTextChangedListener(this);
        againPasswordEditText.addTextChangedListener(this);
    }

    @OnClick({R2.id.mine_activity_second_register_setpass_latersetId, R2.id.mine_second_actiivty_common_confirmId})
    @Override
    public void onClick(View view) {
        // Skipping sends no request; the screen just finishes.
        if (view.getId() == R.id.mine_activity_second_register_setpass_latersetId) {

            finish();
        } else if (view.getId() == R.id.mine_second_actiivty_common_confirmId) {
            checkConfirm();
        }
    }

    private void checkConfirm() {
        // Unlike the other form these values are not trimmed, so "abc " and "abc" count as a
        // mismatch.
        String pass = passwordEditText.getText().toString();
        String closePass = againPasswordEditText.getText().toString();
        String invite = inviteEditText.getText().toString();

        if (StringUtils.isEmpty(pass)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!pass.equals(closePass)) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }


        Map<String, String> params = new HashMap<>();
        // The mobile comes from the person that the registration screen's saveInfo cached in
        // UserInfoContainer.
        params.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
        params.put("passwd", pass);
        // Any non-empty invite text, even spaces since it is untrimmed, triggers the invitation
        // check after the password is set.
        requestResetPwdPoLogin(params, StringUtils.isNotEmpty(invite));

    }

    private void requestResetPwdPoLogin(Map<String, String> params, boolean needRequestInvite) {
        // subscribeOn runs the call on the io scheduler and observeOn delivers the callbacks on
        // the main thread, where the toasts and navigation run. doOnSubscribe records the
        // disposable in mDisposables.
        service.resetPwdPoLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // With no invite, success clears the login, confirms and goes back;
                        // otherwise the invitation check decides the outcome. A failed result
                        // shows the server's message.
                        if (baseEntity.isSuccess()) {
                            if (!needRequestInvite) {
                                clearUserInfo();
                                ToastUtils.showShort("设置成功");
                                onBackPressed();
                            } else {
                                requestInvite();
                            }
                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failure from the call shows the throwable's message as a toast.
                        ToastUtils.showShort(e.getMessage());
                    }
                });

    }

    /**
     * Clears session, token and cached person, then posts under this tag so other screens refresh
     * their login state. It also runs from onDestroy when the screen finishes, so leaving this
     * screen by any route clears the login; a recreation keeps it.
     */
    private void clearUserInfo() {
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    private void requestInvite() {
        String invite = inviteEditText.getText().toString();

        // The invite is sent untrimmed as invitationCode.
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invite);
        service.checkInvitation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            ToastUtils.showShort("设置成功");
                            // Records on the cached user that an invitation code was used, as the
                            // value 1.
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                            onBackPressed();
                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Confirm turns active once both fields hold any text; whether they match is left to
        // checkConfirm.
        String pass = passwordEditText.getText().toString();
        String closePass = againPasswordEditText.getText().toString();

        if (StringUtils.isNotEmpty(pass) && StringUtils.isNotEmpty(closePass)) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending calls so their callbacks, which toast and navigate, cannot run
        // against this destroyed screen.
        mDisposables.clear();
        if (isFinishing()) {
            clearUserInfo();
        }
        super.onDestroy();
    }
}
