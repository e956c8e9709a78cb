/*
 * Maps three service interface names to the provider classes that implement them, all in the
 * "mine" group, so a lookup by interface type reaches the implementation without the caller naming
 * it. The key is the interface name, and the value carries the route path. The MineService key
 * resolves to AutoLoginService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.mine.mvp.point.point.PointServiceImp;
import com.fenmevik.component.mine.service.AutoLoginService;
import com.fenmevik.component.mine.service.GoverAffairLoginServiceImp;

import java.util.Map;

public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.mine.MineService", RouteMeta.build(RouteType.PROVIDER, AutoLoginService.class, "/mine/service/auto_login", "mine", null, -1, -2147483648));
    providers.put("com.fenmevik.component.commonservice.mine.GoverAffairLoginService", RouteMeta.build(RouteType.PROVIDER, GoverAffairLoginServiceImp.class, "/mine/service/gover_affair_login", "mine", null, -1, -2147483648));
    // This path does not follow the /mine/service/ pattern of the two lines above, so code that
    // builds this route by path must use it exactly as written.
    providers.put("com.fenmevik.component.commonservice.point.PointService", RouteMeta.build(RouteType.PROVIDER, PointServiceImp.class, "/mine/PointServiceSetting", "mine", null, -1, -2147483648));
  }
}
