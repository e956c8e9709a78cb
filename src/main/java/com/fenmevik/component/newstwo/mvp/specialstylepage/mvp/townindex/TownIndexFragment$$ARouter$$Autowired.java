/*
 * Reads the id, type and name strings from a TownIndexFragment's arguments Bundle into its fields
 * when inject runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TownIndexFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TownIndexFragment substitute = (TownIndexFragment)target;
    // Needs a non-null arguments Bundle; getString returns null for a key the Bundle lacks.
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
