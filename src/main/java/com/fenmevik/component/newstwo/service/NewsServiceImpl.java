/*
 * Exposes the news module to other modules as a NewsService registered with ARouter under a
 * service path. GetNewsListActivity builds the news list fragment through its route with the given
 * id and name and returns it, and init does nothing.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

@Route(path = "/news_two/service/news_setting", name = "新闻服务")
public class NewsServiceImpl implements NewsService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment GetNewsListActivity(String id, String name) {
        // ARouter's navigation() returns the fragment instance for a fragment route, which is why
        // the result is cast to Fragment.
        return (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
    }
}
