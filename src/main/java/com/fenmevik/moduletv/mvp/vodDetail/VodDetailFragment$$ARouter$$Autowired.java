/*
 * Fills a VodDetailFragment's id and title from its arguments bundle, and looks up its
 * PointService through the router path /mine/PointServiceSetting.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class VodDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailFragment substitute = (VodDetailFragment)target;
    // Here id is read as a String, unlike the activity's int extra. The fragment needs an
    // arguments bundle, and a missing key leaves null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.title = substitute.getArguments().getString("title");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
