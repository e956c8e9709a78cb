/*
 * Fills in the newsService field of a RecommendShortVideoByKaiHuaHolder by asking ARouter for the
 * service registered under the media-assets-like route. ARouter runs inject when the holder's
 * two-argument constructor calls ARouter.getInstance().inject(this).
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class RecommendShortVideoByKaiHuaHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendShortVideoByKaiHuaHolder substitute = (RecommendShortVideoByKaiHuaHolder)target;
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
