/*
 * Pager adapter that builds one point-detail fragment per title, getting each fragment from
 * ARouter by route path with a "type" string argument. Both the page titles and the page count
 * come from the titles array.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class PointDetailAdapter extends FragmentStatePagerAdapter {
    String[] mTitles;

    public PointDetailAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        String type = null;
        // Position 0 leaves type null, position 1 maps to "0" and position 2 maps to "1"; any
        // other position also gets null.
        if (position == 1) {
            type = "0";
        } else if (position == 2) {
            type = "1";
        }
        return (Fragment) ARouter.getInstance().build
                ("/mine/PointDetailFragment").withString("type", type).navigation();
    }


    @Override
    public int getCount() {
        // A null titles array gives zero pages.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据刷新时重新创建所有页面
        return POSITION_NONE;
    }

}
