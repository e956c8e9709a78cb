/*
 * Hosts the micro-matrix column by passing /news_two/news_micromatrix_fragment, the path
 * NewMicroMatrixFragment registers, to the host's route helper in getFragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 微矩阵
 */
@Route(path = "/news_two/news_micromatrix_activity")
public class NewMicroMatrixActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/news_micromatrix_fragment");
    }
}
