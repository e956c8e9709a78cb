/*
 * Copies the id, type and subs_id extras from a MatrixSearchActivity's launching intent into its
 * fields.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatrixSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixSearchActivity substitute = (MatrixSearchActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // Passing the current type as the default keeps the field's existing value when the intent
    // carries no int extra named type; missing string extras become null instead.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.subs_id = substitute.getIntent().getStringExtra("subs_id");
  }
}
