/*
 * Sets a SubjectIntroDetailActivity's id field from the "id" string extra of its launching Intent.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectIntroDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectIntroDetailActivity substitute = (SubjectIntroDetailActivity)target;
    // getStringExtra returns null when the Intent has no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
