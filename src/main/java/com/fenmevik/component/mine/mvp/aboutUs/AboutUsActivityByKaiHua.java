package com.fenmevik.component.mine.mvp.aboutUs;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 我的页面打开的关于我们
 */
@Route(path = "/mine/about_us_activity_kaihua")
public class AboutUsActivityByKaiHua extends AboutUsActivity {
}
