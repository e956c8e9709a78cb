/*
 * Fills a VodDetailActivity's id and title from its launch intent's extras; any other target fails
 * the cast.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDetailActivity substitute = (VodDetailActivity)target;
    // Without an id extra, id keeps its current value, while title becomes null without its extra.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
