/*
 * Confirms a WeChat withdrawal of an amount passed in by the calling route, and lets the user
 * switch the WeChat account the money goes to. ARouter fills the type, id and amount fields in
 * setupActivityComponent, before initData shows the amount and the stored WeChat nickname. Clicks
 * reach onViewClick, which closes the page, rebinds the account or submits the withdrawal. The
 * submit and the rebind both act only when type is "wx". After a successful withdrawal the page
 * opens the result page, posts a close event on EventBus and finishes.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 提现确认页
 */

@Route(path = "/mine/wallet/withdraw/affirm")
public class WithDrawAffirmActivity extends BaseActivity {

    /**
     * Route extras injected by ARouter: type selects the payout channel, account starts from the
     * "id" extra and is replaced after a new WeChat login, and withdrawSize is the amount from
     * "key_str1".
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "id")
    String account;
    @Autowired(name = "key_str1")
    double withdrawSize;

    @BindView(R2.id.affirm_account_name)
    TextView accountName;
    @BindView(R2.id.affirm_withdraw_size)
    TextView affirmWithdrawSize;
    @BindView(R2.id.affirm_actiivty_commit)
    TextView affirmCommit;

    public DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
        // Injection must run before initData, which reads withdrawSize; until then the fields hold
        // their defaults, null and 0.0.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_affirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        affirmCommit.setSelected(true);
        // Concatenating a double gives its Java string form, so an amount of 10 is displayed as
        // "10.0".
        affirmWithdrawSize.setText("" + withdrawSize);
        accountName.setText("正在提现至微信账户：" + UserConfigUtil.getWXNickName());
    }

    @OnClick({R2.id.affirm_change_account, R2.id.affirm_close, R2.id.affirm_actiivty_commit})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.affirm_close) {
            finish();
        } else if (i == R.id.affirm_change_account) {
            changeAccount();
        } else if (i == R.id.affirm_actiivty_commit) {
            commitWithDraw();
        }
    }

    private void commitWithDraw() {
        // Any type other than "wx" makes the submit button do nothing.
        if (TextUtils.equals("wx", type)) {
            Map<String, String> paramsMap = new HashMap<>();
            // The amount is sent in the same double-to-string form as shown, for example "10.0".
            paramsMap.put("amount", "" + withdrawSize);
            paramsMap.put("type", "wxpay");
            paramsMap = SignUtil.putWalletParams(paramsMap);
            // Disabled before the request goes out so a second tap cannot submit a duplicate
            // withdrawal. Each failure path enables it again, while success leaves it disabled as
            // the page closes.
            affirmCommit.setEnabled(false);
            service.applyWithDraw(paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            if (baseEntity.isSuccess()) {
                                ARouter.getInstance().build("/mine/wallet/withdraw/result").navigation();
                                ToastUtils.showShort("提现成功");
                                // Tells subscribers of the tag "close_wallet_about_view" to react;
                                // the payload is a plain Object, so only the tag carries meaning.
                                EventBus.getDefault().post(new Object(),"close_wallet_about_view");
                                // Finishing after navigating leaves the result page on top, with
                                // this confirm page removed from the back stack.
                                WithDrawAffirmActivity.this.finish();
                            } else {
                                affirmCommit.setEnabled(true);
                                ToastUtils.showShort("提现失败" + baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            affirmCommit.setEnabled(true);
                            ToastUtils.showShort("提现失败");
                            e.printStackTrace();
                        }
                    });
        }
    }

    private void changeAccount() {
        if (TextUtils.equals("wx", type)) {
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            // Clears an existing WeChat authorization first, so the login below asks the user
            // again instead of reusing the old account.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            OauthUtil.oauthLogin(0, this, new OauthUtil.LoginCallback() {
                @Override
                public void success(String weiCharId, String valueName, long invalidTime, int type) {
                    // The new WeChat id replaces account and is sent to bindAccount as accountId,
                    // with type 0.
                    account = weiCharId;
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "0");
                    map.put("accountId", account);
                    map = SignUtil.putWalletParams(map);
                    service.bindAccount(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseEntity<Object>>() {
                                @Override
                                public void onSuccess(BaseEntity<Object> baseEntity) {
                                    if (baseEntity.isSuccess()) {
                                        // The label is rebuilt from the stored nickname, so it
                                        // shows whatever UserConfigUtil holds after the login.
                                        accountName.setText("正在提现至微信账户：" + UserConfigUtil.getWXNickName());
                                        ToastUtils.showShort("后台账户变更成功");
                                    } else {
                                        ToastUtils.showShort("变更后台账户失败" + baseEntity.getMsg());
                                    }
                                }
                                @Override
                                public void onFail(Throwable e) {
                                    ToastUtils.showShort("变更后台账户发生未知错误");
                                    e.printStackTrace();
                                }
                            });
                }

                @Override
                public void error(String msg) {
                    // An authorization error only shows a toast; account and the server binding
                    // stay unchanged.
                    ToastUtils.showShort("微信授权错误信息:" + msg);
                }
            });
        }
    }
}
