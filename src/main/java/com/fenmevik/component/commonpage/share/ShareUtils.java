/*
 * Shares a news item through ShareSDK, either by showing ShareDialogFragment or by going straight
 * to one platform. The three doShare overloads pick the path: the default list, a direct platform
 * name, or the list with a poster option. In the dialog, complain and poster open other screens
 * through ARouter, and any other choice is mapped to a platform and passed to share. share builds
 * web page share params and reports success to the point service; an empty text falls back to
 * content, and a missing image falls back to logoRes.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

import java.util.HashMap;

/**
 * 分享：弹出分享面板(ShareDialogFragment)，或直接分享到某个平台
 */
public class ShareUtils {
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * 没有分享图时使用的图标
     */
    private int logoRes;

    public ShareUtils(Context context, FragmentManager fragmentManager) {
        // Uses the app logo when no share image is given.
        this(context, fragmentManager, R.mipmap.ic_app_logo);
    }

    public ShareUtils(Context context, FragmentManager fragmentManager, int logoRes) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.logoRes = logoRes;
    }

    /**
     * 分享面板
     *
     * @param text 分享文字，为空时用 content
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String text, String imageUrl, String title) {
        // Passes null date and source and a false isLive; these are only used if a poster item is
        // chosen.
        showShareDialog(ShareDialogFragment.SHARE_LIST_DEFAULT, pointBehavior, id, url, content, text, imageUrl, title, null, null, false);
    }

    /**
     * 直接分享到平台
     *
     * @param platformName ShareSDK 平台名，如 Wechat.NAME
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String text, String imageUrl, String title, String platformName) {
        // Example: text "" with content "abc" shares "abc", while text "x" shares "x".
        share(platformName, pointBehavior, id, url, TextUtils.isEmpty(text) ? content : text, imageUrl, title);
    }

    /**
     * 带“生成海报”的分享面板
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String text, String imageUrl, String title,
                        String date, String source, boolean isLive) {
        // date, source and isLive reach only the poster screen; platform shares ignore them.
        showShareDialog(ShareDialogFragment.SHARE_LIST_DEFAULT_ADD_POSTER, pointBehavior, id, url, content, text, imageUrl, title, date, source, isLive);
    }

    private void showShareDialog(String[] list, PointBehavior pointBehavior, String id, String url, String content, String text, String imageUrl,
                                 String title, String date, String source, boolean isLive) {
        ShareDialogFragment dialog = ShareDialogFragment.getInstance();
        dialog.setTitleStringList(list);
        dialog.setGridViewListener(type -> {
            // The dialog closes before any action, so the next screen or share sheet opens on its
            // own.
            dialog.dismiss();
            switch (type) {
                case ShareType.COMPLAIN:
                    ARouter.getInstance().navigation(DispatchCommonPageService.class).startComplainActivity(id);
                    break;
                case ShareType.POSTER:
                    // The poster screen gets all the item fields, and isLive travels as
                    // statusInvisible.
                    ARouter.getInstance().build("/common_page/common_page_poster_activity")
                            .withString("id", id)
                            .withString("url", url)
                            .withString("title", title)
                            .withString("content", content)
                            .withString("picture", imageUrl)
                            .withString("date", date)
                            .withString("source", source)
                            .withBoolean("statusInvisible", isLive)
                            .navigation(mContext);
                    break;
                default:
                    // Example: a WECHAT choice maps to Wechat.NAME and shares text, or content
                    // when text is empty.
                    share(platformOf(type), pointBehavior, id, url, TextUtils.isEmpty(text) ? content : text, imageUrl, title);
            }
        });
        dialog.show(mFragmentManager, "share");
    }

    private static String platformOf(String type) {
        switch (type) {
            case ShareType.WEIBO:
                return SinaWeibo.NAME;
            case ShareType.WECHAT:
                return Wechat.NAME;
            case ShareType.WECHATMOMENTS:
                return WechatMoments.NAME;
            case ShareType.QQ:
                return QQ.NAME;
            // Any type not matched above, including an unknown one, maps to Dingding.
            default:
                return Dingding.NAME;
        }
    }

    private void share(String platformName, PointBehavior pointBehavior, String id, String url, String text, String imageUrl, String title) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        // An empty or null imageUrl sends the logo bitmap as image data instead of an image URL.
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), logoRes));
        } else {
            sp.setImageUrl(imageUrl);
        }
        // Shares as a web page, so the share carries the url together with the title, text and
        // image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtils.showShort("分享成功");
                // Points are tracked only after a completed share, and only when a behavior was
                // passed and the /mine/PointServiceSetting service is found. Otherwise the share
                // still counts as successful but earns no points.
                PointService pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
                if (pointBehavior != null && pointService != null) {
                    pointService.track(pointBehavior, id);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("取消分享");
            }
        });
        platform.share(sp);
    }
}
