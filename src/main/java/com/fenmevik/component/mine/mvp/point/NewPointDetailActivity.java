/*
 * Hosts a three-tab point history screen: initData sets the title, builds a PointDetailAdapter
 * over mTitles and gives it to the ViewPager, then binds the SlidingTabLayout to that pager so the
 * tab labels come from the adapter's page titles. setupActivityComponent is empty, so this screen
 * gets nothing from the app component.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/NewPointDetailActivity")
public class NewPointDetailActivity extends BaseActivity {
    /**
     * Order and count matter: PointDetailAdapter maps index 0 to no type filter and indexes 1 and
     * 2 to type values, and its page count is this array's length.
     */
    String[] mTitles = {"全部", "收入", "支出"};
    // 滑动组件
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_new_activity_point_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        final PointDetailAdapter mReportCollectAdapter = new PointDetailAdapter(getSupportFragmentManager(),
                mTitles);
        viewPager.setAdapter(mReportCollectAdapter);
        viewPager.setOffscreenPageLimit(2);//设置缓存页面，当前页面的相邻N各页面都会被缓存
        // The tab layout reads the page count and titles from the pager's adapter, so the adapter
        // has to be set before this call.
        tabLayout.setViewPager(viewPager);  // 绑定滑动组件
    }

}
