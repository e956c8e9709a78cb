/*
 * Registers PushSettingService as a provider-type route at /push/service/push_setting in the
 * "push" group, so a lookup of that path in the atlas finds it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.newscomponent.getui.PushSettingService;

import java.util.Map;

public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/push/service/push_setting", RouteMeta.build(RouteType.PROVIDER, PushSettingService.class, "/push/service/push_setting", "push", null, -1, -2147483648));
  }
}
