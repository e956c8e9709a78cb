/*
 * Copies the launching intent's extras into the matching PostersActivity fields, keyed by the
 * names given in their @Autowired annotations. A string extra that is missing sets its field to
 * null.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostersActivity substitute = (PostersActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.cover = substitute.getIntent().getStringExtra("picture");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.source = substitute.getIntent().getStringExtra("source");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is passed as the default, so without a "statusInvisible" extra
    // isShowLiveIcon keeps its initial value of false.
    substitute.isShowLiveIcon = substitute.getIntent().getBooleanExtra("statusInvisible", substitute.isShowLiveIcon);
  }
}
