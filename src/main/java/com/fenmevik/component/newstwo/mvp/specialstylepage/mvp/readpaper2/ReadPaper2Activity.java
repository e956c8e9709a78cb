/*
 * Hosts the read-paper column by asking the route helper in getFragment for
 * /news_two/news_readpaper2_fragment, the path ReadPaper2Fragment registers.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 读报
 */
@Route(path = "/news_two/news_readpaper2_activity")
public class ReadPaper2Activity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/news_two/news_readpaper2_fragment");
    }
}
