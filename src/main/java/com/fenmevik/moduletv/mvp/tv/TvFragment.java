/*
 * Hosts a two-tab pager whose pages are child fragments fetched by ARouter path. Its sliding tab
 * strip stretches each tab to an equal share of the screen and gives it an icon that swaps on
 * selection. initData builds the pages only when fragmentList is empty. onSaveInstanceState stores
 * the tags the adapter recorded, and onCreate uses them to refill fragmentList from the child
 * FragmentManager, so recreated fragments are reused. Each page change releases or pauses video
 * playback before it updates the tab icons.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tv/tv_fragment")
public class TvFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tab_interactive)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_interactive)
    ViewPager viewPager;
    @BindView(R2.id.backId)
    ImageView back;

    /**
     * getCount reads the tab count from titles.length, so the icon arrays and fragmentList need at
     * least as many entries.
     */
    private String titles[] = new String[]{"直播", "点播"};
    private int[] iconSelect = new int[]{R.drawable.tv_live_select, R.drawable.tv_vod_select};
    private int[] iconUnSelect = new int[]{R.drawable.tv_live_unselect, R.drawable.tv_vod_unselect};

    MyPagerAdapter adapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_tv;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // onCreate may already have restored the child fragments from saved tags; this check skips
        // adding a second pair of pages in that case.
        if(fragmentList.size() == 0){
            Fragment fragment = (Fragment)ARouter.getInstance().build("/tv/tv_live_content_fragment_week").navigation();
            fragmentList.add(fragment);

            Fragment fragment1 = (Fragment)ARouter.getInstance().build("/tv/tv_vod_fragment").navigation();
            fragmentList.add(fragment1);

        }

        back.setVisibility(View.GONE);
        // The child fragment manager makes the pages belong to this fragment, so onCreate can find
        // them again by tag.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换时释放video

                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    // Videos are released only when the current player's state is 1 or 2, while
                    // goOnPlayOnPause below runs on every page change.
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1
                            || JZVideoPlayerManager.getCurrentJzvd().currentState == 2) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();

                setTabLayoutItemUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 设置条目的宽度
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Splits the screen width evenly, for example 1080 px across 2 tabs gives 540 px each;
        // integer division drops any remainder.
        int itemWidth = width / adapter.getCount();
        for (int i = 0, length = adapter.getCount(); i < length; i++) {
            ViewParent v = tabLayout.getTitleView(i).getParent();
            // Each title view's parent is cast to RelativeLayout, so any other parent type throws
            // ClassCastException.
            RelativeLayout layout = (RelativeLayout) v;
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = itemWidth;
            layout.setLayoutParams(layoutParams);
        }

        // Sets the icons for page 0 directly, because onPageSelected does not fire for the page
        // shown first.
        setTabLayoutItemUI(0);
    }

    /**
     * Gives tab i its selected icon and every other tab its unselected icon, drawn left of the
     * title with 4 dp of padding converted to pixels.
     */
    private void setTabLayoutItemUI(int i) {
        for (int j = 0, length = adapter.getCount(); j < length; j++) {
            TextView titleView = tabLayout.getTitleView(j);
            Drawable drawable = null;
            if (j == i) {
                if (j < iconSelect.length) {
                    drawable = ContextCompat
                            .getDrawable(mContext, iconSelect[j]);
                }
            } else {
                if (j < iconUnSelect.length) {
                    drawable = ContextCompat
                            .getDrawable(mContext, iconUnSelect[j]);
                }
            }
            // A missing icon returns from the whole method, so this tab and every later tab keep
            // their previous drawables.
            if (drawable == null) {
                return;
            }
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // sized to its minimum dimensions first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawablePadding(DisplayUtil.dp2px(mContext, 4));
            titleView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick(R2.id.backId)
    public void onClick(View view) {
        // Finishes the host activity; initData hides this button, so the path runs only if the
        // button is made visible again.
        if (view.getId() == R.id.backId) {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the adapter's recorded tags so onCreate can look up the same child fragments after
        // recreation.
        if (adapter != null && adapter.mTags != null) {
            outState.putStringArrayList("fragmentTvTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        ArrayList<String> strings = savedInstanceState.getStringArrayList("fragmentTvTags");
        if (strings == null) {
            return;
        }

        // Refills fragmentList in saved-tag order, which follows the order in which
        // instantiateItem was called.
        for (int i = 0; i < strings.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(strings.get(i));
            fragmentList.add(fragment);
        }
    }

    /**
     * Serves pages from fragmentList and titles from titles, records a tag for each instantiated
     * page and reports every item as changed.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> mTags = new ArrayList<>();
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Builds a tag in the form FragmentPagerAdapter gives its fragments, for example item id 0
         * gives android:switcher:<containerId>:0.
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A tag is appended on every call, so the list can hold repeats when a page is
            // instantiated again.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Object obj = super.instantiateItem(container, position);
            Fragment f = (Fragment) obj;
            // Commits a show transaction so that a fragment that was hidden becomes visible when
            // its page is attached.
            fragmentManager.beginTransaction().show(f).commit();
            return obj;
        }

        // 该方法返回-2可以使fragment数据实时更新
        @Override
        public int getItemPosition(Object object) {
            // With this value, ViewPager treats every page as removed on notifyDataSetChanged and
            // instantiates it again.
            return FragmentPagerAdapter.POSITION_NONE;
        }


    }
}
