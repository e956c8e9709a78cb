/*
 * Starts third-party authorization through ShareSDK for WeChat, QQ or Weibo and reports the result
 * to a callback on the activity's UI thread. On success it passes the platform's stored user id,
 * token and expiry, together with the type.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 第三方授权登录：0 微信，1 QQ，2 微博。结果在主线程回调
 */
public class OauthUtil {

    public static void oauthLogin(int type, Activity activity, LoginCallback callback) {
        // Type 0 picks WeChat and 1 picks QQ; every other value picks Weibo, so type 5 also goes
        // to Weibo.
        Platform platform = ShareSDK.getPlatform(type == 0 ? Wechat.NAME : type == 1 ? QQ.NAME : SinaWeibo.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                PlatformDb db = platform.getDb();
                // Each outcome is posted with runOnUiThread, so the callback can update views
                // directly.
                activity.runOnUiThread(() -> callback.success(db.getUserId(), db.getToken(), db.getExpiresIn(), type));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                activity.runOnUiThread(() -> callback.error(throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(() -> callback.error("授权已取消"));
            }
        });
        // Starts the request; results come only through the listener set above.
        platform.showUser(null);
    }

    public interface LoginCallback {
        /**
         * @param openId      第三方账号 id
         * @param accessToken 第三方授权 token
         * @param expiresIn   token 有效期
         * @param type        0 微信，1 QQ，2 微博
         */
        void success(String openId, String accessToken, long expiresIn, int type);

        void error(String msg);
    }
}
