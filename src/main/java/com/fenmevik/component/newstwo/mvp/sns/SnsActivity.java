/*
 * Activity registered under its own ARouter path that hosts one fragment, which it obtains by
 * routing to the sns topic container path.
 */
package com.fenmevik.component.newstwo.mvp.sns;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.app.FragmentHostActivity;

/**
 * 圈子
 */
@Route(path = "/news_two/sns_home_activity")
public class SnsActivity extends FragmentHostActivity {

    @Override
    protected Fragment getFragment() {
        return route("/sns/sns_topic_container_fragment");
    }
}
