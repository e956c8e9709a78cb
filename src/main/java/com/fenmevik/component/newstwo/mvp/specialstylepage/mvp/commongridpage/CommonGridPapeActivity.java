/*
 * Hosts the two-column grid column: getFragment hands the path /news_two/news_grid_page_fragment,
 * which CommonGridPageFragment registers, to the host's route helper.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 宫格栏目
 */
@Route(path = "/news_two/news_grid_page_activity")
public class CommonGridPapeActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/news_grid_page_fragment");
    }
}
