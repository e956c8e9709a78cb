/*
 * Hosts the short-video column by returning what route yields for
 * /news_two/short_video_list_fragment, the path ShortVideoListFragment registers.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 短视频栏目
 */
@Route(path = "/news_two/short_video_list_activity")
public class ShortVideoListActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/short_video_list_fragment");
    }
}
