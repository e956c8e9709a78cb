/*
 * Screen that lets the logged-in user set a new password using an SMS verification code sent to
 * their stored mobile number. initData requests a code as soon as the screen opens. The resend
 * button goes through the same getVerifyCode path, which locks the button under a 60-second
 * CountDownTimer until onFinish or onVerifyCodeFailed unlocks it. Both input fields share one
 * TextWatcher, and the submit button is enabled only while both hold text. Submitting posts
 * mobile, code and new password through DataService; on success the stored token and cached user
 * are cleared before LoginUtil.login runs and the screen closes.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_tel_activity")
public class UpdateCodeByTelActivity extends BaseActivity  implements TextWatcher{
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    /**
     * count is the number shown on the button, and at field initialisation it also sets the timer
     * length: 60 * 1000 ms with 1000 ms ticks. Changing count later changes only the label, not
     * the timer's length.
     */
    private int count = 60;
    DataService service;
    private CountDownTimer mTimer = new CountDownTimer(count*1000, 1000) {
        @Override
        public void onTick(long l) {
            // The label is driven by this shared counter rather than by the remaining milliseconds
            // passed in.
            count--;
            GetVerifyCode.setText(count+"秒后重试");
        }

        @Override
        public void onFinish() {
            // Resetting count to 60 makes the next countdown start from the full value again.
            // onVerifyCodeFailed also calls this method directly to unlock the button early.
            count = 60;
            GetVerifyCode.setText("获取验证码");
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            GetVerifyCode.setClickable(true);

        }
    };
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit DataService comes from the app component's repository manager.
        // getVerifyCode skips its request while service is still null.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_tel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);
        // One watcher serves both fields, and onTextChanged re-checks both every time either one
        // changes.
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        tvChangePwd.setClickable(false);
        // UserInfoContainer.getPeople() and its user are dereferenced here, in getVerifyCode and
        // on submit, so they must be non-null while this screen is open.
        tvAccount.setText("验证码已发送到手机号 "+UserInfoContainer.getPeople().getUser().getMobile());
        getVerifyCode();

    }

    @OnClick({R.id.GetVerifyCode, R.id.tv_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.GetVerifyCode:
                //获取验证码
                getVerifyCode();
                break;
            case R.id.tv_change_pwd:
                //修改密码
                String mobile = UserInfoContainer.getPeople().getUser().getMobile();
                // Code and password are trimmed before sending, so leading or trailing spaces
                // never reach the request.
                String code = editCode.getText().toString().trim();
                String pwd = editPwd.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("mobile",mobile);
                params.put("verifyCode",code);
                params.put("passwd",pwd);
                service.resetPwdPo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()){
                            // The token and cached user from before the change are cleared before
                            // LoginUtil.login and onBackPressed run.
                            UserConfigUtil.setToken("");
                            UserInfoContainer.setPeople(null);
                            LoginUtil.login();
                            ToastUtils.showShort("修改成功，请重新登录");
                            onBackPressed();
                        } else {
                            // A reply that reports failure and a transport error in onFail both
                            // show the same toast.
                            ToastUtils.showShort("修改失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        ToastUtils.showShort("修改失败");
                    }
                });

                break;
        }
    }
    private void getVerifyCode(){
        String mobile = UserInfoContainer.getPeople().getUser().getMobile();
        // The countdown starts and the button locks before the service null check. A repeat tap
        // cannot fire while a request is pending, and the button stays locked for the full
        // countdown even when no request goes out.
        mTimer.start();
        GetVerifyCode.setClickable(false);
        GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        BaseParams.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile",mobile);
        if (service == null){
            return;
        }
        // The request runs on the io scheduler, and its result is delivered on the main thread so
        // the callbacks can touch views.
        service.getVerifyCodeByMobile(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.isSuccess()){
                    ToastUtils.showShort("发送成功");
                } else {
                    // A failed send unlocks the button at once instead of waiting out the
                    // countdown.
                    onVerifyCodeFailed();
                }

            }

            @Override
            public void onFail(Throwable throwable) {
                onVerifyCodeFailed();
            }
        });

    }
    private void onVerifyCodeFailed(){
        ToastUtils.showShort("发送失败");
        // The binding's unbind sets GetVerifyCode to null, so a reply arriving after that only
        // shows the toast and leaves the timer alone.
        if (GetVerifyCode == null){
            return;
        }
        // cancel stops further ticks but does not call onFinish, so onFinish is called by hand to
        // reset count and restore the button.
        mTimer.cancel();
        mTimer.onFinish();
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Lengths are checked before trimming, so a field holding only spaces counts as filled.
        if (editCode.getText().toString().length()>0&&editPwd.getText().toString().length()>0){
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        }else {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to GetVerifyCode after the
        // screen is destroyed.
        if (mTimer!=null){
            mTimer.cancel();
        }
        if (service!=null){
            service=null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回箭头
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the screen, and the event is still passed on to super
            // afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
