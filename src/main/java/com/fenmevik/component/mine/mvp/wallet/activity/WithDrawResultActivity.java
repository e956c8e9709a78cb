/*
 * Shows the withdrawal result page, whose complete button closes it; there is no service or
 * request, so setupActivityComponent has nothing to do.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提现结果vc
 */

@Route(path = "/mine/wallet/withdraw/result")
public class WithDrawResultActivity extends BaseActivity {

    @BindView(R2.id.result_complete)
    TextView complete;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the complete button selected and clickable; its click, wired by the binding class,
        // simply finishes the page.
        complete.setSelected(true);
        complete.setClickable(true);
    }

    @OnClick(R2.id.result_complete)
    public void onViewClick(View view) {
        finish();
    }
}
