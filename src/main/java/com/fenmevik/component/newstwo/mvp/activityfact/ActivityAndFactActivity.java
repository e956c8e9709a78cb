/*
 * Hosts the report-issue fragment through route, passing this screen's extras along.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 反映问题
 */
@Route(path = "/news_two/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/news_activity_and_fact_fragment");
    }

    @Override
    protected boolean hasTitleBar() {
        // The hosted fragment draws its own title bar, so the host toolbar stays hidden even when
        // name is set.
        return false;
    }
}
