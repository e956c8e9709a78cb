/*
 * Drives the withdraw screen. getWalletData loads wallet data into walletDataBean and hands it to
 * the activity. checkCanWithdraw does nothing until that load has succeeded; then it checks an
 * amount and routes to the authorization page, a WeChat binding dialog, or the withdraw
 * confirmation page. The binding path runs an OAuth login, registers the returned openid with the
 * backend, and only then navigates to the confirmation page and closes the activity.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.activity.WithdrawActivity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.dialog.ApproveDialog;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WithDrawPresenter {
    private WithdrawActivity withdrawActivity;
    /**
     * Stays null until getWalletData succeeds, so checkCanWithdraw returns early before that.
     */
    private WalletDataBean walletDataBean;

    public WithDrawPresenter(WithdrawActivity withdrawActivity) {
        this.withdrawActivity = withdrawActivity;
    }

    public void getWalletData(){
        // An empty map sized for 16 entries goes to SignUtil.putWalletParams, which supplies the
        // request parameters.
        Map<String, String> params = SignUtil.putWalletParams(new HashMap<>(16));
        // A failed request is retried up to 3 times, 2 seconds apart. The lifecycle binding stops
        // the callbacks once the activity is gone.
        withdrawActivity.service.getWalletData(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(withdrawActivity))
                .subscribe(new BaseObserver<BaseEntity<WalletDataBean>>() {
            @Override
            public void onSuccess(BaseEntity<WalletDataBean> walletDataBeanBaseEntity) {
                // A business failure shows the server message and closes the screen, since nothing
                // can be checked without wallet data.
                if(walletDataBeanBaseEntity.isSuccess()){
                    // The data is kept so that later checkCanWithdraw calls can validate against
                    // it.
                    walletDataBean = walletDataBeanBaseEntity.getData();
                    withdrawActivity.showWalletInfo(walletDataBeanBaseEntity.getData());
                }else {
                    ToastUtils.showLong(walletDataBeanBaseEntity.getMsg());
                    withdrawActivity.finish();
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showLong(e.getMessage());
                withdrawActivity.finish();
            }
        });
    }

    public void checkCanWithdraw(double amount){
        if(walletDataBean == null)return;

        // The balance check comes first. With a balance of 5.0, an amount of 6 gets the
        // over-balance toast and 0.5 gets the minimum toast. With a balance of 0.2, an amount of
        // 0.5 gets the over-balance toast.
        if(amount > walletDataBean.blanceAmount){
            ToastUtils.showLong("提现金额超出余额范围");
            return;
        }else if(amount < 1.0f){
            ToastUtils.showLong("提现金额不得小于1.00元");
            return;
        }

        //需要登录APP
        if(!walletDataBean.appSMSAuthorized){
            // When app SMS authorization is missing, the user goes to the approve page and the
            // withdraw screen stays open.
            ARouter.getInstance().build("/mine/wallet/approve").navigation();
            return;
        }

        //需要绑定微信
        if(!walletDataBean.bindWx){
            bindWx(amount);
            return;
        }

        //提现到微信
        if(walletDataBean.bindWx){
            // The stored openid goes out as "id" and the amount as "key_str1"; the withdraw screen
            // then closes.
            ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
                    .withString("type","wx")
                    .withString("id",walletDataBean.weixin.openid)
                    .withDouble("key_str1",amount)
                    .navigation();
            withdrawActivity.finish();
            return;
        }
    }
    /**
     * Stores the dialog on the activity so the nested callbacks can dismiss it. Flow: tap the
     * action button, run OauthUtil.oauthLogin with type 0, send the returned openid to
     * bindAccount, and on success navigate to the confirmation page.
     */
    private void bindWx( double amount ) {
        withdrawActivity.approveDialog = new ApproveDialog(withdrawActivity);
        withdrawActivity.approveDialog.setText("您还未绑定微信账户", "去绑定");
        withdrawActivity.approveDialog.setApproveItemClickListener(new ApproveDialog.ApproveItemClickListener() {
            @Override
            public void goApproveClick(View view) {
                ToastUtils.showShort("正在绑定微信");
                OauthUtil.oauthLogin(0,withdrawActivity, new OauthUtil.LoginCallback() {
                    @Override
                    public void success(String openid, String unionid, long access_token, int type) {
                        // type "0" with accountId set to the openid is what bindAccount receives
                        // once SignUtil has added its own entries.
                        Map<String, String> params = new HashMap<>();
                        params.put("type", "0");
                        params.put("accountId", openid);

                        Map<String, String> newmap = SignUtil.putWalletParams(params);

                        withdrawActivity.service.bindAccount(newmap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseEntity<Object>>() {
                                    @Override
                                    public void onSuccess(BaseEntity<Object> baseEntity) {
                                        if (baseEntity.isSuccess()) {
                                            // After a successful bind, the fresh openid from the
                                            // OAuth result is used, because walletDataBean still
                                            // holds the state from before binding.
                                            withdrawActivity.approveDialog.dismiss();
                                            //绑定成功可以跳转到提现确认界面
                                            ARouter.getInstance().build("/mine/wallet/withdraw/affirm")
                                                    .withString("type", "wx")
                                                    .withString("id", openid)
                                                    .withDouble("key_str1", amount)
                                                    .navigation();
                                            withdrawActivity.finish();
                                        }else{
                                            // A rejected bind leaves the dialog open, so the user
                                            // can tap the action button again.
                                            ToastUtils.showShort("微信绑定后台账户发生错误:" + baseEntity.getMsg());
                                        }
                                    }
                                    @Override
                                    public void onFail(Throwable e) {
                                        ToastUtils.showShort("微信绑定后台账户发生未知错误");
                                        e.printStackTrace();
                                    }

                                });
                    }

                    @Override
                    public void error(String message) {
                        // A failed OAuth login closes the dialog, and the user stays on the
                        // withdraw screen.
                        ToastUtils.showShort("错误信息:"+ message);
                        withdrawActivity.approveDialog.dismiss();
                    }

                });
            }
        });

        withdrawActivity.approveDialog.show();
    }
}
