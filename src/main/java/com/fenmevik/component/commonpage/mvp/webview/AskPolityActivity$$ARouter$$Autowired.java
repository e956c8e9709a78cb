/*
 * Copies the launching intent's string extras "url", "title" and "picture" into the matching
 * fields of the object passed to inject, which must be an AskPolityActivity or the cast fails; an
 * absent extra leaves its field null. It also looks up the router's SerializationService.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AskPolityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskPolityActivity substitute = (AskPolityActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.pic = substitute.getIntent().getStringExtra("picture");
  }
}
