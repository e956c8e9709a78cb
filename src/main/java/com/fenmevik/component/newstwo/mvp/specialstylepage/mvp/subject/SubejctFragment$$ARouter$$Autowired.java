/*
 * Copies the id, type and name strings from a SubejctFragment's arguments Bundle into its fields
 * when inject runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubejctFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubejctFragment substitute = (SubejctFragment)target;
    // getArguments() must be non-null here, and a key missing from the Bundle leaves its field
    // null.
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
