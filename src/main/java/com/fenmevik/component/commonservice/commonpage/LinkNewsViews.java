/*
 * ARouter provider interface that reports a view of the news item with the given id.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 新闻浏览量上报，路由 /common_page/service/news_views
 */
public interface LinkNewsViews extends IProvider {
    public void linkViews(String id);
}
