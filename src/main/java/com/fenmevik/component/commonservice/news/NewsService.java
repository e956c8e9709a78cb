package com.fenmevik.component.commonservice.news;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 新闻模块对外的服务
 */
public interface NewsService extends IProvider {
    /**
     * 某个栏目的新闻列表页
     */
    Fragment GetNewsListActivity(String id, String name);
}
