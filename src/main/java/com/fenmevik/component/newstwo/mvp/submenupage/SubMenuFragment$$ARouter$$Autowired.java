/*
 * Copies the "id" argument into the fragment's id field; a missing key leaves the field null.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubMenuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubMenuFragment substitute = (SubMenuFragment)target;
    // The fragment must have an arguments Bundle, since getArguments() is dereferenced without a
    // check.
    substitute.id = substitute.getArguments().getString("id");
  }
}
