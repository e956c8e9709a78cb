/*
 * Adds query parameters to an activity page URL through UrlUtil.setQueryParam: stemFrom=Android,
 * then the stored session id, written under both the token and the sessionid keys.
 */
package com.fenmevik.component.commonpage.util;

import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

/**
 * 活动页（投票、抽奖、商城）地址带上登录信息
 */
public class UrlAuthUtil {

    /**
     * 加上来源 stemFrom=Android 与当前用户的 token、sessionid
     */
    public static String getAuthUrl(String url) {
        String authUrl = UrlUtil.setQueryParam(url, "stemFrom", "Android");
        authUrl = UrlUtil.setQueryParam(authUrl, "token", UserConfigUtil.getSessionId());
        return UrlUtil.setQueryParam(authUrl, "sessionid", UserConfigUtil.getSessionId());
    }
}
