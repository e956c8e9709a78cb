/*
 * Hosts the town detail page. Once ARouter injects id and name, it shows name in the title and
 * places the fragment routed at /news_two/news_town_index_detail_fragment into containerId,
 * forwarding the same id and name.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_town_index_detail_activity", name = "镇街详情页")
public class TownIndexDetailActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView title;

    @Autowired(name = "id")
     String id;

    @Autowired(name = "name")
     String name;

    /**
     * Left empty: this activity takes nothing from the AppComponent, and its fields come from
     * ARouter in initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_town_index_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before setText and the fragment route, since both read id and name.
        ARouter.getInstance().inject(this);
        title.setText(name);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The cast expects the route to resolve to a support Fragment; replace removes any
        // fragment already in the container.
        transaction.replace(R.id.containerId, (Fragment) ARouter.getInstance().build("/news_two/news_town_index_detail_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation());
        transaction.commit();
    }

}
