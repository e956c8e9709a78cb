/*
 * Lets the user confirm a mobile number by SMS code. It requests a code for an 11-character
 * number, then submits the number and the typed code for checking. Both edit fields share one
 * TextWatcher that enables the send-code and commit buttons. A 60-second CountDownTimer, together
 * with the count field, blocks repeat code requests until it finishes. Requests go through the
 * DataService Retrofit interface with the map SignUtil.putWalletParams returns; they run on the io
 * scheduler and report back on the main thread. A successful check posts the
 * "wallet_verify_approve" event and closes the screen.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * @des:认证
 */
@Route(path = "/mine/wallet/approve")
public class ApproveActivity extends BaseActivity implements TextWatcher {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.approve_activity_common_edit_mobileId)
    AppCompatEditText mobileEditText;
    @BindView(R2.id.approve_activity_common_textview_verifyId)
    AppCompatTextView verifyTextView;
    @BindView(R2.id.approve_actiivty_common_edit_verifyId)
    AppCompatEditText verifyEditText;
    @BindView(R2.id.approve_actiivty_commit)
    TextView commitTextView;

    /**
     * Retrofit interface assigned in setupActivityComponent. It is null until then, so both
     * requests rely on that call having run first.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No Dagger injection happens here; the service is fetched straight from the app
        // component's repository manager.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_approve;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("认证");
        // This activity is the watcher for both fields, so onTextChanged re-reads both fields on
        // every keystroke in either one.
        mobileEditText.addTextChangedListener(this);
        verifyEditText.addTextChangedListener(this);
        // Both buttons start disabled. Selected and clickable are always set as a pair, so a
        // button's look matches whether a tap is accepted.
        verifyTextView.setSelected(false);
        verifyTextView.setClickable(false);
        commitTextView.setClickable(false);
        commitTextView.setSelected(false);
    }

    /**
     * The annotation takes R2 ids because it needs constants, while the comparisons below use the
     * matching R ids at run time.
     */
    @OnClick({R2.id.approve_actiivty_commit, R2.id.approve_activity_common_areaId, R2.id.approve_activity_common_textview_verifyId})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.approve_actiivty_commit) {
            checkCommit();
        } else if (id == R.id.approve_activity_common_areaId) {
            showCountryDialog(v);
        } else if (id == R.id.approve_activity_common_textview_verifyId) {
            checkSendVerify();

        }
    }

    /**
     * Checks run in this order and stop at the first toast: empty number, empty code, then a
     * length other than 11. So "1380013800" (10 characters) with a code fails on length. The
     * request map holds only mobile and code.
     */
    private void checkCommit() {
        String mobile = mobileEditText.getText().toString().trim();
        String verify = verifyEditText.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(verify)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.showShort("手机号填写不正确");
            return;
        }
        Map<String, String> mapparamsJsonObject = new HashMap<>();
        mapparamsJsonObject.put("mobile", mobile);
        mapparamsJsonObject.put("code", verify);
        // The request goes out with whatever map SignUtil.putWalletParams returns for these two
        // entries.
        Map<String, String> mapparams = SignUtil.putWalletParams(mapparamsJsonObject);
        service.validSmsCode(mapparams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity o) {
                        if (o.isSuccess()) {
                            ToastUtils.showShort("验证成功");
                            // Listeners of the "wallet_verify_approve" tag receive a plain Object,
                            // so only the tag carries meaning. The screen closes right after.
                            EventBus.getDefault().post(new Object(), "wallet_verify_approve");
                            ApproveActivity.this.finish();
                        } else {
                            ToastUtils.showShort("验证失败：" + o.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("验证失败：" + e.getMessage());
                    }
                });

    }

    /**
     * Needs a trimmed number of exactly 11 characters; "13800138000" passes. The timer starts and
     * the button is disabled before the request goes out, so the 60-second lock holds whether or
     * not sending succeeds.
     */
    private void checkSendVerify() {
        String mobile = mobileEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            mTimer.start();
            verifyTextView.setClickable(false);
            verifyTextView.setSelected(false);
            Map<String, String> paramJsonObject = new HashMap<>();
            paramJsonObject.put("mobile", mobile);
            Map<String, String> mapparams = SignUtil.putWalletParams(paramJsonObject);
            service.sendSmsCode(mapparams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity o) {
                            if (o.isSuccess()) {
                                ToastUtils.showShort("验证码发送成功");
                            } else {
                                ToastUtils.showShort("验证码发送失败:"+o.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.showShort("验证码发送失败："+e.getMessage());
                        }
                    });
        } else if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.showShort("手机号填写不正确");
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The parameters are ignored because the same watcher serves both fields; both button states
     * are rebuilt from the current text of both fields. The commit button only needs both fields
     * non-empty and leaves the length check to checkCommit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the countdown field, not the parameter, decides whether a new code may be requested
        if (mobileEditText.getText().toString().trim().length() > 0
                && this.count >= 60) {
            verifyTextView.setSelected(true);
            verifyTextView.setClickable(true);
        }
        else {
            verifyTextView.setSelected(false);
            verifyTextView.setClickable(false);
        }
        if (mobileEditText.getText().toString().trim().length() > 0
                && verifyEditText.getText().toString().trim().length() > 0) {
            commitTextView.setClickable(true);
            commitTextView.setSelected(true);
        } else {
            commitTextView.setClickable(false);
            commitTextView.setSelected(false);
        }
     }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * The fragment comes from the ARouter path and is cast, so that route must resolve to a
     * CountryDialogFragment. The listener parses the picked value as an integer: "086" shows "+86"
     * on the tapped view and sets countryCode to 86. A non-numeric value throws inside the try and
     * leaves both unchanged.
     */
    private void showCountryDialog(final View view) {
        CountryDialogFragment dialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
        dialogFragment.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
        dialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
            @Override
            public void onselected(String argv) {
                try {
                    ((TextView) view).setText("+" + Integer.valueOf(argv));
                    ApproveActivity.this.countryCode = Integer.valueOf(argv);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Seconds left on the code lock. The value 60 means no countdown is running, and it is the
     * value onTextChanged tests before enabling the send button.
     */
    private int count = 60;
    /**
     * Dialing code picked in the country dialog; it stays 86 until the user picks another.
     */
    public int countryCode = 86;

    /**
     * The timer runs 60 seconds with one tick per second. onDestroy cancels it before the views
     * are unbound.
     */
    private CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            --count;
            if (verifyTextView != null) {
                verifyTextView.setText(count + "秒后重试");
            }
        }

        @Override
        public void onFinish() {
            if (verifyTextView != null) {
                count = 60;
                verifyTextView.setText("获取验证码");
                if (mobileEditText.getText().toString().trim().length() > 0) {
                    verifyTextView.setSelected(true);
                    verifyTextView.setClickable(true);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Without this, a running timer would keep calling onTick and onFinish after the activity
        // is gone.
        mTimer.cancel();
        super.onDestroy();
    }

}
