/*
 * A single-page screen whose only page is the report submission fragment, obtained through
 * ARouter. It is shown under a SlidingTabLayout with no indicator, and a back control hands off to
 * the host activity's back handling. initData builds the list, the adapter and the tabs; the
 * lazy-load and component hooks are empty.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * des：反映问题
 */
@Route(path = "/news_two/news_activity_and_fact_fragment")
public class ActivityAndFactFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tablayout_activity_factId)
    SlidingTabLayout tabLayout;

    @BindView(R.id.activity_fact_viewpagerId)
    ViewPager viewPager;

    private MyPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDataBySoureId();
    }

    /**
     * One page and one title, matched by index. initDataBySoureId appends to both.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> title = new ArrayList<>();

    private void initDataBySoureId() {
        title.add("反映问题");
        // A height of 0 hides the indicator line. The select colour sets the title colour of the
        // selected tab, and with a single page that is always the only tab.
        tabLayout.setIndicatorHeight(0);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.public_color_4A4A4A));
        // The cast requires the route to resolve to a Fragment; any other type throws
        // ClassCastException.
        listFragment.add((Fragment)ARouter.getInstance().build("/report/report_submit_fragment").navigation());
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, title);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter because the tab layout builds its tabs from the pager's adapter
        // and its page titles.
        tabLayout.setViewPager(viewPager);


    }

    /**
     * Reads the given lists directly by position, and the page count comes from fragments.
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

    @OnClick({R.id.fragment_activity_fact_backId})
    public void onClick(final View view) {
        if (view.getId() == R.id.fragment_activity_fact_backId) {
            // Needs the fragment to be attached, since getActivity() returns null otherwise.
            // Whatever the activity's back handling does then applies.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
