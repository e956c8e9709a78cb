/*
 * Fills LoginSecondActivity's @Autowired fields when ARouter injection runs on it. showSy comes
 * from the launching intent's "key_str2" boolean extra, and the two service fields are looked up
 * by route path through ARouter navigation.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginSecondActivity substitute = (LoginSecondActivity)target;
    // Passing the field as the default keeps its current value, false from initialization, when
    // the extra is absent.
    substitute.showSy = substitute.getIntent().getBooleanExtra("key_str2", substitute.showSy);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
