/*
 * Gives a ScrollComplexHolder its dispatch-page service by resolving the ARouter route
 * /common_page/service/dispatch_page and casting the result to DispatchCommonPageService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ScrollComplexHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Resolved again on every inject call and kept only in this injector's field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a ScrollComplexHolder makes this cast throw.
    ScrollComplexHolder substitute = (ScrollComplexHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
