/*
 * Registers NewsServiceImpl in a provider table under the NewsService interface name, so it can be
 * found by type as well as by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.newstwo.service.NewsServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$moduleNewsTwo implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group match the news_two group's provider route.
    providers.put("com.fenmevik.component.commonservice.news.NewsService", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/news_two/service/news_setting", "news_two", null, -1, -2147483648));
  }
}
