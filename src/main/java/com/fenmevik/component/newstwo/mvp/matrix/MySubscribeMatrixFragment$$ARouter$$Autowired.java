/*
 * Fills a MySubscribeMatrixFragment with the dispatch service from ARouter and with the id, name
 * and title read from its arguments.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MySubscribeMatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySubscribeMatrixFragment substitute = (MySubscribeMatrixFragment)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService)ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // The fragment must carry an arguments Bundle before inject runs; MySubscribeMatrixActivity,
    // which builds it through ARouter, supplies id, name and title there.
    substitute.id = substitute.getArguments().getString("id");
    // A missing id is only logged, not rejected, while a missing name or title is stored as null
    // without a log.
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MySubscribeMatrixFragment.class.getName() + "!");
    }
    substitute.name = substitute.getArguments().getString("name");
    substitute.title = substitute.getArguments().getString("title");
  }
}
