/*
 * Fills CommitCommentFragment's routed fields when ARouter.getInstance().inject(fragment) is
 * called. Two argument keys become CommentID and canComment. Three service paths are resolved
 * through ARouter navigation into the dispatch, point and media-like services.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointService;

public class CommitCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitCommentFragment substitute = (CommitCommentFragment)target;
    // getArguments() is dereferenced directly, so the fragment must have an arguments Bundle. A
    // missing "id" key reads as null, and a missing "can_comment" key reads as false.
    substitute.CommentID = substitute.getArguments().getString("id");
    substitute.canComment = substitute.getArguments().getBoolean("can_comment");
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
