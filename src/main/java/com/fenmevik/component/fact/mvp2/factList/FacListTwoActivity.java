/*
 * Shows the tip list screen. setupActivityComponent injects routed arguments and fetches a
 * FactDataService from the app's repository manager. initView supplies the layout. initData fills
 * the toolbar and puts the list fragment, found by its route path, into the container. The toolbar
 * menu icon and the fragment's send button both open the same submit route.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

@Route(path = "/report/report_list_two_activity")
public class FacListTwoActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_title)
    TextView title;
    @BindView(R.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R.id.public_toolbar_menu_textId)
    TextView menu;

    FactDataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // The Retrofit service comes from the repository manager of the app component found
        // through this activity's context.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(FactDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_two_activity_activity_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title, menu and menu container are bound view fields, so initData depends on view
        // binding having already run.
        title.setText("爆料");
        publicToolbarMenu.setVisibility(View.VISIBLE);
        menu.setBackgroundResource(R.drawable.fact_ico_report);

        // The list itself is hosted by the routed fragment
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Calling navigation() on a fragment route returns a fragment instance instead of starting
        // a screen, which is why the result is cast. replace then removes any fragment already
        // held in containerId.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_two_fragment").navigation();
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }

    @OnClick({R.id.public_toolbar_menu_textId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_toolbar_menu_textId:
                // This is the same route as the fragment's rb_send_fact button, so both entry
                // points lead to the submit screen.
                ARouter.getInstance().build("/report/report_submit_second_activity").navigation();
                break;
            default:
                break;
        }
    }
}
