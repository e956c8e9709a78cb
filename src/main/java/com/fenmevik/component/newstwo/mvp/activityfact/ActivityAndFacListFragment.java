/*
 * A two-tab screen that pairs the activity list with the report list. Each page is a Fragment
 * obtained from an ARouter path and placed in a ViewPager linked to a TabLayout. A separate text
 * view opens the report submission screen. initData builds the lists, the adapter and the custom
 * tab views; lazyLoadData and setupFragmentComponent are empty. MyPagerAdapter reads titles and
 * listFragment by the same index, so entry i of each must describe the same page.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * des：活动列表与爆料列表
 *
 */
@Route(path = "/news_two/news_activity_and_factlist_fragment")
public class ActivityAndFacListFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tabLayoutId)
    TabLayout tabLayout;
    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;
    @BindView(R.id.fragment_interactive_baoliaoId)
    TextView fragment_interactive_baoliaoId;

    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDataBySoureId();
    }

    /**
     * Filled only by initDataBySoureId, which appends to them. They must keep one entry per page,
     * in the same order.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private void initDataBySoureId() {
        titles.add("活动");
        titles.add("爆料");
        // The cast requires each route to resolve to a Fragment. A route of any other type throws
        // ClassCastException here.
        listFragment.add((Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation());
        listFragment.add((Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation());
        // The child manager is used because the pages are nested inside this fragment. The adapter
        // keeps references to these same lists, not copies of them.
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers every other page when there are only two, so swiping never destroys
        // either page.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates one tab per adapter page. The loop below replaces each tab's
        // view, so it must come after this call; before it, getTabAt would find no tabs.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_fragment_tv);
            LinearLayout linearLayout = (LinearLayout) tab.getCustomView().findViewById(R.id.tv_item_tv_tab_rootId);
            TextView tabName = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tabName.setText(titles.get(i));
            // Background depends on position: with two tabs, i=0 gets the left selector and i=1
            // (getCount()-1) gets the right one. A middle tab, possible only with three or more
            // pages, keeps the layout's own background.
            if (i == 0) {
                linearLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_left_selector);
            } else {
                if (i == adapter.getCount() - 1) {
                    linearLayout.setBackgroundResource(R.drawable.newstwo_interactive_tab_right_selector);
                }
            }
        }
    }

    /**
     * Indexes directly into the lists it was given. The page count is fragments.size(), so mTitle
     * must be at least as long as fragments or getPageTitle throws.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> mTitle;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> mTitle) {
            super(fm);
            this.fragments = fragments;
            this.mTitle = mTitle;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.fragment_interactive_baoliaoId})
    public void onClick(final View view) {
        // Only the report text view is bound to this handler. It opens the submission route
        // without passing any data.
        if (view.getId() == R.id.fragment_interactive_baoliaoId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
