/*
 * Lets the user pick a withdrawal amount, checks it against the wallet balance and the daily and
 * monthly limits, and passes the confirmed amount to a presenter that decides whether the
 * withdrawal can go ahead. initData disables the withdraw button and asks the presenter for wallet
 * data, which showWalletInfo stores; until then every click is ignored. Each valid click writes
 * the chosen amount into the withdraw_size text, and the withdraw button and the SMS-approval
 * event later read it back from there. A WeChat authorization event exchanges its code for an
 * access token, then binds the returned openid as an account and dismisses approveDialog on
 * success.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.fenmevik.component.mine.mvp.wallet.presenter.WithDrawPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 选择提现
 * <p>
 * ================================================
 */
@Route(path = "/mine/wallet/withdraw")
public class WithdrawActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.withdraw_size)
    TextView withdraw_size;

    @BindView(R2.id.total_cash)
    TextView total_cash;

    @BindView(R2.id.withdraw_total_tips)
    TextView withdraw_total_tips;

    @BindView(R2.id.money_1_root)
    RelativeLayout money_1_root;

    @BindView(R2.id.money_2_root)
    RelativeLayout money_2_root;

    @BindView(R2.id.money_3_root)
    RelativeLayout money_3_root;

    @BindView(R2.id.money_4_root)
    RelativeLayout money_4_root;

    @BindView(R2.id.money_5_root)
    RelativeLayout money_5_root;

    @BindView(R2.id.money_6_root)
    RelativeLayout money_6_root;

    @BindView(R2.id.withdraw_button)
    TextView withdraw_button;

    /**
     * Fixed amounts for the first five options, in order; the sixth option uses the whole balance
     * instead.
     */
    private int[] moneyList = new int[]{1, 5, 10, 20, 50};

    /**
     * Retrofit service used for the WeChat token and account-binding calls.
     */
    public DataService service;
    /**
     * Null until showWalletInfo stores it, and onViewOnclick ignores every click while it is null.
     */
    public WalletDataBean walletDataBean;
    private WithDrawPresenter withDrawPresenter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service is looked up through the base context's app component, not through the
        // appComponent argument.
        service =  ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("提现");
        // The button starts disabled, and only a click on an amount that is within the balance and
        // limits enables it.
        withdraw_button.setSelected(false);
        withdraw_button.setClickable(false);
        withDrawPresenter = new WithDrawPresenter(this);
        // Until showWalletInfo stores the wallet data, walletDataBean stays null and every click
        // is ignored.
        withDrawPresenter.getWalletData();

    }

    @OnClick({R2.id.money_1_root, R2.id.money_2_root, R2.id.money_3_root, R2.id.money_4_root, R2.id.money_5_root, R2.id.money_6_root, R2.id.withdraw_button})
    public void onViewOnclick(View view) {
        if (walletDataBean == null ){
            return;
        }
        // Each branch takes the amount from the clicked option; for example, money_3_root gives
        // moneyList[2] = 10.
        double withdrawSize = 0;
        if (view.getId() == R.id.money_1_root) {
            withdrawSize = moneyList[0];
        } else if (view.getId() == R.id.money_2_root) {
            withdrawSize =  moneyList[1];
        } else if (view.getId() == R.id.money_3_root) {
            withdrawSize =  moneyList[2];
        } else if (view.getId() == R.id.money_4_root) {
            withdrawSize =  moneyList[3];
        } else if (view.getId() == R.id.money_5_root) {
            withdrawSize =  moneyList[4];
        } else if (view.getId() == R.id.withdraw_button) {
            // The button re-reads the amount last written by checkWithdrawSizeValid and asks the
            // presenter to check it; the same amount then also runs through the validation below.
            withdrawSize =  Double.valueOf(withdraw_size.getText().toString()).doubleValue();
            withDrawPresenter.checkCanWithdraw(withdrawSize);
        }else if (view.getId() == R.id.money_6_root) {
            if ( walletDataBean != null ){
                // The sixth option withdraws the full balance.
                withdrawSize = walletDataBean.blanceAmount.doubleValue();
            }
        }

        // An amount over the daily or monthly limit shows a toast and leaves both the button state
        // and the shown amount unchanged.
        if(!checkWithdrawSizeValid(withdrawSize)){
            return;
        }

        // Example: with a balance of 8.0, option 10 shows the over-balance tip and disables the
        // button, although withdraw_size already shows 10.0.
        if (walletDataBean != null && withdrawSize > walletDataBean.blanceAmount.doubleValue()) {
            withdraw_total_tips.setVisibility(View.VISIBLE);
            withdraw_button.setSelected(false);
            withdraw_button.setClickable(false);
        } else {
            // With a zero balance the sixth option gives 0, so the tip is hidden but the button is
            // not enabled.
            if (walletDataBean != null && walletDataBean != null && withdrawSize == walletDataBean.blanceAmount.doubleValue() && withdrawSize == 0) {
                withdraw_total_tips.setVisibility(View.INVISIBLE);
                return;
            }
            // Any amount within the balance and both limits enables the button.
            withdraw_total_tips.setVisibility(View.INVISIBLE);
            withdraw_button.setSelected(true);
            withdraw_button.setClickable(true);
        }

    }

    /**
     * 检查提现金额是否合法;
     */
    private boolean checkWithdrawSizeValid( double withdrawSize){
        // The daily check compares this single amount with dayMaxLimit and does not add amounts
        // already withdrawn today.
        if(withdrawSize > walletDataBean.dayMaxLimit){
            ToastUtils.showShort("提现每日限额"+walletDataBean.dayMaxLimit+"元，您已超出本日限额");
            return false;
        }

        // The monthly check adds this month's withdrawn total: with 480 withdrawn and a limit of
        // 500, option 50 gives 530 > 500 and is rejected.
        if(walletDataBean.currentMonthStatistics.withdrawAmount + withdrawSize > walletDataBean.monthMaxLimit){
            ToastUtils.showShort("提现每月限额"+walletDataBean.monthMaxLimit+"元，您已超出本月限额");
            return false;
        }

        // Only an amount that passes both checks is written, as a concatenated double (10 becomes
        // "10.0"), which the withdraw button and verifyEvent parse back.
        withdraw_size.setText(""+withdrawSize);
        return true;
    }


    /**
     * 展示提现信息
     */
    public void showWalletInfo(WalletDataBean walletDataBean ){
        this.walletDataBean = walletDataBean;
        // The balance is shown with two decimals, so 12.5 appears as 12.50.
        total_cash.setText("当前金额"+String.format("%.2f", walletDataBean.blanceAmount)+"元");
    }


    /**
     * 短信验证通过后重新检查能否提现
     */
    @Subscriber(tag = "wallet_verify_approve")
    public void verifyEvent(@Nullable Object data) {
        // Marks SMS authorization as granted in the cached wallet data before the presenter
        // rechecks the amount still shown in withdraw_size.
        walletDataBean.appSMSAuthorized = true;
        Double withdrawSize = Double.valueOf(withdraw_size.getText().toString());
        withDrawPresenter.checkCanWithdraw(withdrawSize);
    }


    public ApproveDialog approveDialog;
    @Subscriber(tag = "event_wexin_auth_status")
    public void wexinBind(String event) {

        // Both the WeChat AppId and AppSecret must be configured in ShareSDK, or binding stops
        // with a toast before any network call.
        if(TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME, "AppId")) || TextUtils.isEmpty(ShareSDK.getDevinfo(Wechat.NAME, "AppSecret"))){
            ToastUtils.showShort("微信绑定必要参数为空，绑定失败");
            return;
        }
        // Exchanges the authorization code carried by the event for a WeChat OAuth access token,
        // with the request on the io scheduler and the callbacks on the main thread.
        service.getAccesssToken("https://api.weixin.qq.com/sns/oauth2/access_token",
                ShareSDK.getDevinfo(Wechat.NAME, "AppId"),
                ShareSDK.getDevinfo(Wechat.NAME, "AppSecret"),
                event,
                "authorization_code"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WechatAccessToken>() {
                    @Override
                    public void onSuccess(WechatAccessToken token) {
                        Map<String, String> params = new HashMap<>();
                        // Type 0 with the WeChat openid as accountId; the map returned by
                        // SignUtil.putWalletParams is what gets sent.
                        params.put("type", "0");
                        params.put("accountId", token.getOpenid());
                        params = SignUtil.putWalletParams(params);
                        service.bindAccount(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseEntity<Object>>() {
                                    @Override
                                    public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                                        // A reply whose isSuccess is false still arrives in
                                        // onSuccess, so it is reported here as a failed bind.
                                        if(objectBaseEntity.isSuccess()){
                                            approveDialog.dismiss();
                                        } else {
                                            ToastUtils.showShort("微信绑定失败");
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable throwable) {
                                        // The bind request and the token request fail with
                                        // different toasts, which shows which step failed.
                                        ToastUtils.showShort("微信绑定后台账户发生未知错误");
                                        throwable.printStackTrace();
                                    }
                                });
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        ToastUtils.showShort("微信绑定发生未知错误");
                        throwable.printStackTrace();
                    }
                });

    }
}
