/*
 * Fills a LiveShopActivity's routed fields: inject casts the target, copies the "id" string extra
 * from its launching intent into id, and looks up the NewsMediaService registered at the
 * media-assets-like route path into newsService. It also fetches ARouter's SerializationService
 * into its own field.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class LiveShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveShopActivity substitute = (LiveShopActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();

  }
}
