/*
 * Hosts the activity-and-report list fragment, passing this screen's id, name and type extras
 * through route and keeping the default title bar.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 活动和爆料
 */
@Route(path = "/news_two/news_activity_and_factlist_activity")
public class ActivityAndFacListActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/news_activity_and_factlist_fragment");
    }
}
