/*
 * Hosts the TV screen. It inflates tv_activity, then asks ARouter for the fragment registered at
 * /tv/tv_fragment and puts it into containerId.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 电视页（直播、点播）
 */
@Route(path = "/tv/tv_activity")
public class TvActivity extends BaseActivity {

    /**
     * Left empty because this activity declares no injected members, so no component is built for
     * it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast assumes that the route resolves to a support-library Fragment instance.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        // replace() removes any fragment already in containerId, so each run of initData leaves a
        // single fragment there.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerId, fragment).commit();
    }
}
