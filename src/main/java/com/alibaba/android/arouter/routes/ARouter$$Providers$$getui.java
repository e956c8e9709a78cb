/*
 * Maps the push service interface's full name to the PushSettingService route, so a lookup by
 * interface type reaches the same path and "push" group that the push group registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.newscomponent.getui.PushSettingService;

import java.util.Map;

public class ARouter$$Providers$$getui implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.push.PushService", RouteMeta.build(RouteType.PROVIDER, PushSettingService.class, "/push/service/push_setting", "push", null, -1, -2147483648));
  }
}
