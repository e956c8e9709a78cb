/*
 * Fills MatrixFragment's route-injected fields. The title, name and id strings come from its
 * arguments Bundle, and the dispatch service comes from building its route path. A null id is only
 * logged, not rejected. MatrixFragment runs this through ARouter.getInstance().inject(this) in
 * setupFragmentComponent, so its arguments must already be set by then.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixFragment substance = (MatrixFragment)target;
    // Each string read goes through getArguments(), so the fragment needs an arguments Bundle
    // before injection.
    substance.title = substance.getArguments().getString("title");
    substance.name = substance.getArguments().getString("name");
    substance.id = substance.getArguments().getString("id");
    if (null == substance.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + MatrixFragment.class.getName() + "!");
    }
    // The service is resolved by the same path named in the fragment's @Autowired annotation.
    substance.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
