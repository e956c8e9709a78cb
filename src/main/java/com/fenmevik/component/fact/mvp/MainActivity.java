/*
 * Hosts the tip list in this module's main activity, with a text button that opens the tip-submit
 * screen. On initData it gets the list fragment from ARouter through its
 * "/report/report_list_fragment" route and puts it into the container with replace.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation() returns Object, so the cast to Fragment only works while that route points
        // to a support Fragment such as FactListFragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        transaction.replace(R.id.fact_activity_main_containId,fragment);
        transaction.commit();
    }

    /**
     * Left empty: this activity injects nothing, unlike the list fragment.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.fact_activity_main_textviewId})
    public void onClick(View view) {
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }
    }


}
