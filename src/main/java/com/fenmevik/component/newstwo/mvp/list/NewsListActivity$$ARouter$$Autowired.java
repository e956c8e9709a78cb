/*
 * Fills a NewsListActivity's fields from the intent that started it: the extra "title" goes to
 * title, "id" goes to id and "picture" goes to imageUrl. The target must be a NewsListActivity or
 * the cast fails. A missing id or picture is logged as an error, but the field is still set to
 * null and the method carries on.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    if (null == substitute.id) {
      Log.e("ARouter::", "The field 'id' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
    substitute.imageUrl = substitute.getIntent().getStringExtra("picture");
    if (null == substitute.imageUrl) {
      Log.e("ARouter::", "The field 'imageUrl' is null, in class '" + NewsListActivity.class.getName() + "!");
    }
  }
}
