/*
 * Hosts a matrix list fragment chosen by the intent's type extra, and passes id, name and title on
 * to that fragment as arguments.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 矩阵订阅：type 为 ALL 时显示全部矩阵，MY 时显示我订阅的矩阵
 */
@Route(path = "/news/my_subscribe_matrix_activity")
public class MySubscribeMatrixActivity extends FragmentHostActivity {
    public static final String ALL = "all";
    public static final String MY = "my";

    @Override
    protected Fragment getFragment() {
        // Only an exact MY value selects the subscribed-matrix fragment; ALL, any other string or
        // a missing extra falls back to the all-matrix fragment.
        String path = MY.equals(getIntent().getStringExtra("type")) ? "/news/my_subscribe_matrix_fragment" : "/news/all_matrix_fragment";
        return (Fragment) ARouter.getInstance().build(path)
                .withString("id", getIntent().getStringExtra("id"))
                .withString("name", getIntent().getStringExtra("name"))
                .withString("title", getIntent().getStringExtra("title"))
                .navigation();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
