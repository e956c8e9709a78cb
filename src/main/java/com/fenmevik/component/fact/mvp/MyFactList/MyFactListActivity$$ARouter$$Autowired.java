/*
 * Fills the title field of MyFactListActivity from the "title" extra of the launching intent when
 * ARouter injection runs for that activity.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFactListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFactListActivity substitute = (MyFactListActivity)target;
    // getStringExtra yields null when the intent has no "title" extra, so the activity must allow
    // a null title.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
