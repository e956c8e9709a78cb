/*
 * Entry screen of the search module: it shows the search_activity_main layout and routes to the
 * search page through ARouter when the search view is tapped. It performs no injection and loads
 * no data.
 */
package com.fenmevik.modulesearch.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.modulesearch.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.search_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * MainActivity_ViewBinding wires this method to a debounced click listener, so rapid repeated
     * taps do not open several search pages.
     */
    @OnClick({R.id.search_main_activity_searcgId})
    public void onClick(View view) {
        if (view.getId() == R.id.search_main_activity_searcgId) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        }

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {

    }
}
