/*
 * Fills a CommonWebViewFragment's fields from its arguments Bundle and looks up two services by
 * route path. For the required keys url, title and content, a missing value logs an error but null
 * is still stored. The boolean keys "unhide" and "statusInvisible" fall back to false when absent.
 * LinkNewsViews comes from "/common_page/service/news_views" and PointService from
 * "/mine/PointServiceSetting"; the fragment triggers this in setupFragmentComponent.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewFragment substitute = (CommonWebViewFragment)target;
    substitute.pic = substitute.getArguments().getString("picture");
    substitute.url = substitute.getArguments().getString("url");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.title = substitute.getArguments().getString("title");
    if (null == substitute.title) {
      Log.e("ARouter::", "The field 'title' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.content = substitute.getArguments().getString("content");
    if (null == substitute.content) {
      Log.e("ARouter::", "The field 'content' is null, in class '" + CommonWebViewFragment.class.getName() + "!");
    }
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
    substitute.userAgent = substitute.getArguments().getString("userAgent");
    substitute.source = substitute.getArguments().getString("source");
    substitute.unHide = substitute.getArguments().getBoolean("unhide");
    // CommonWebViewActivity does not pass "menu_text" or "statusInvisible", so on that path
    // menuText is null and statusInvisible is false.
    substitute.menuText = substitute.getArguments().getString("menu_text");
    substitute.statusInvisible = substitute.getArguments().getBoolean("statusInvisible");
    substitute.linkNewsViews = (com.fenmevik.component.commonservice.commonpage.LinkNewsViews) ARouter.getInstance().build("/common_page/service/news_views").navigation();
    substitute.pointService = (com.fenmevik.component.commonservice.point.PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
