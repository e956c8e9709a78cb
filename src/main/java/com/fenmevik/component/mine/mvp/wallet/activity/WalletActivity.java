/*
 * Shows the wallet screen: the balance with two decimals, a tip line with a highlighted part, and
 * a dismissible panel with the reason an application failed. On start it asks the presenter for
 * the user's application and for the wallet data. The WalletContract.View methods
 * showApplyFailInfo and showWalletMoney fill in those parts of the screen. Taps open the
 * cash-schedule or withdraw routes, and a "close_wallet_about_view" event closes the screen.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.di.DaggerWalletActivityComponent;
import com.fenmevik.component.mine.mvp.wallet.presenter.WalletPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/wallet")
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.wallet_tips)
    TextView wallet_tips;
    @BindView(R2.id.account_money)
    TextView account_money;
    @BindView(R2.id.apply_fail_info)
    LinearLayout apply_fail_info;
    @BindView(R2.id.apply_fail_info_text)
    TextView apply_fail_info_text;
    @Autowired(name = "title")
    String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set only by this injection, and initData calls it, so initData relies on
        // this having run first.
        DaggerWalletActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("钱包");
        SpannableStringBuilder spannable = new SpannableStringBuilder("如遇问题，请至个人中心-客服电话联系相关人员");
        // Characters 7 to 15 ("个人中心-客服电话") turn orange, because the end index 16 is exclusive.
        // INCLUSIVE_EXCLUSIVE lets the colour spread to text inserted at the start but not at the
        // end.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#EC9846")), 7, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        wallet_tips.setText(spannable);

        // Both requests start back to back, and nothing here orders their results.
        mPresenter.queryMyApply();
        mPresenter.getWalletData();

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showWalletMoney(WalletDataBean walletDataBean) {
        this.walletDataBean = walletDataBean;
        this.profitAmount = this.walletDataBean.blanceAmount;
        // Formats to two decimals in the default locale, so 3.5 shows as "3.50" and 1234.567 as
        // "1234.57".
        account_money.setText(String.format("%.2f",walletDataBean.blanceAmount));
    }

    @Override
    public void showApplyFailInfo(String failInfo) {
        // A null or empty reason leaves the panel as it is, so the panel appears only when there
        // is text; the close button hides it again.
        if (TextUtils.isEmpty(failInfo)) {
            return;
        }
        apply_fail_info_text.setText(failInfo);
        apply_fail_info.setVisibility(View.VISIBLE);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R2.id.cash_schedule_root, R2.id.withdraw, R2.id.apply_fail_info_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cash_schedule_root) {
            ARouter.getInstance().build("/mine/wallet/cash_schedule").navigation();
        } else if (id == R.id.withdraw) {
            ARouter.getInstance().build("/mine/wallet/withdraw").navigation();
        } else if (id == R.id.apply_fail_info_close) {
            apply_fail_info.setVisibility(View.GONE);
        }
    }

    /**
     * Any event posted under this tag finishes the screen, whatever its payload.
     */
    @Subscriber(tag = "close_wallet_about_view")
    public void closeWalletAboutViewEvent(Object object){
        finish();
    }

    /**
     * Last data given to showWalletMoney; null until the first call.
     */
    private WalletDataBean walletDataBean;
    /**
     * Copy of the balance taken from the same data.
     */
    private double profitAmount;
}
