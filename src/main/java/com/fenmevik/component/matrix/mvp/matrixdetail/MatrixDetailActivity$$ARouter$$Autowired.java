/*
 * When ARouter injects a MatrixDetailActivity, fills its id, titleName and type fields from the
 * launch Intent's string extras and looks up the news settings service by route path.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class MatrixDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixDetailActivity substitute = (MatrixDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.titleName = substitute.getIntent().getStringExtra("title");
    // The service is resolved by route path, not by class, so the cast fails at run time if that
    // path is bound to a type other than NewsService.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news_two/service/news_setting").navigation();
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
