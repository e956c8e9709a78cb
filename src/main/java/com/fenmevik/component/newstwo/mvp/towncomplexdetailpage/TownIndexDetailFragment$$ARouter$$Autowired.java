/*
 * Fills the town index detail fragment through ARouter: first the dispatch service by its route
 * path, then the "id", "name" and "type" string arguments. Each argument is null when its key is
 * absent.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class TownIndexDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexDetailFragment substitute = (TownIndexDetailFragment)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // The arguments Bundle must be set before inject, because getArguments() is used without a
    // null check; the service lookup above does not depend on it.
    substitute.id = substitute.getArguments().getString("id");
    substitute.name = substitute.getArguments().getString("name");
    substitute.type = substitute.getArguments().getString("type");
  }
}
