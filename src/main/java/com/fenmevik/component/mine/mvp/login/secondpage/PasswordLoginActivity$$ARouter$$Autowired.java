/*
 * Fills the two service fields of a PasswordLoginActivity by looking each one up through ARouter
 * by its route path. PasswordLoginActivity.setupActivityComponent starts it with
 * ARouter.getInstance().inject(this), before Dagger injection runs.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class PasswordLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PasswordLoginActivity. The route
    // strings below must match the @Autowired names on that activity's fields.
    PasswordLoginActivity substitute = (PasswordLoginActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
