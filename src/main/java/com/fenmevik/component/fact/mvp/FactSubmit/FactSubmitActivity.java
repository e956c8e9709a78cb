/*
 * Hosts the tip-submission screen. The activity is registered under one ARouter path, inflates a
 * layout with a title view and a container, and fills that container with a fragment that ARouter
 * looks up under a second path. initData relies on the bound title view, so it must run after the
 * layout from initView is inflated.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {

    @BindView(2131493321)
    TextView title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("我要爆料");
        // Host the submit fragment resolved through ARouter
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // navigation() returns an untyped object that is cast here, so this route must resolve to
        // a Fragment subclass.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        fragmentTransaction.replace(R.id.containerId, fragment);
        // commit schedules the replacement to run later rather than running it at once.
        fragmentTransaction.commit();
    }

}
