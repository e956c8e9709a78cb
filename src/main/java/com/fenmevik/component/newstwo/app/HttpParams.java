/*
 * Builds a news URL by joining Api.NEWS_DOMAIN and path with no separator added, so one of them
 * must supply the slash.
 */
package com.fenmevik.component.newstwo.app;

import android.content.Context;

/**
 * 接口地址
 */
public class HttpParams {

    /**
     * 新闻接口 path 的完整地址
     */
    public static String getVerifyPath(Context context, String path) {
        return Api.NEWS_DOMAIN + path;
    }
}
