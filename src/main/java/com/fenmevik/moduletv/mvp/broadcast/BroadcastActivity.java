/*
 * Shows a screen with a fixed title and fills its container with a fragment found by route path
 * through ARouter.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 听广播界面
 */
@Route(path = "/tv/tv_broadcast_activity")
public class BroadcastActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView title;

    /**
     * Left empty, so no component is built for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.broadcast_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("听广播");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        // navigation() returns an Object, so this cast throws ClassCastException if the route
        // resolves to anything other than a support Fragment.
        Fragment broadcastWeekFragment = (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment_week").navigation();
        transaction.replace(R.id.containerId,broadcastWeekFragment);
        // commit only schedules the replace; the fragment is attached later on the main thread,
        // not before initData returns.
        transaction.commit();
    }
}
