/*
 * Base for screens that show exactly one fragment, which subclasses supply through getFragment,
 * usually via route. initData sets the title from the "name" extra, decides whether the toolbar
 * shows, and places the fragment in fragment_lay. route forwards this activity's id, name and type
 * extras to the routed fragment.
 */
package com.fenmevik.component.newstwo.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 只承载一个页面（fragment）的 activity：标题为 extra 的 name（没有 name 或页面自带标题栏时不显示标题栏）
 */
public abstract class FragmentHostActivity extends BaseActivity {

    /**
     * 要显示的页面
     */
    protected abstract Fragment getFragment();

    /**
     * 页面自带标题栏时返回 false
     */
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_fragment_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("name");
        TextView title = findViewById(R.id.public_toolbar_title);
        title.setText(name);
        // Hidden when hasTitleBar is false or name is null or empty; for example, an empty name
        // hides it even in a subclass that keeps the default.
        findViewById(R.id.newstwo_toolbar).setVisibility(!hasTitleBar() || TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> onBackPressed());
        Fragment fragment = getFragment();
        // replace removes any fragment already in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_lay, fragment).commit();
        // Marked visible by hand, since no pager sets the user-visible hint in this host.
        fragment.setUserVisibleHint(true);
    }

    /**
     * 按路由取页面，带上本页的 id、name、type
     */
    protected Fragment route(String path) {
        // navigation returns an Object, so the cast requires path to name a fragment route.
        return (Fragment) ARouter.getInstance().build(path)
                .withString("id", getIntent().getStringExtra("id"))
                .withString("name", getIntent().getStringExtra("name"))
                .withString("type", getIntent().getStringExtra("type"))
                .navigation();
    }
}
