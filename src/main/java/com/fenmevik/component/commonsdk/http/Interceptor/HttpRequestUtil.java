/*
 * Normalizes a parameter value: null becomes an empty string and any other value loses its leading
 * and trailing whitespace.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * 请求参数
 */
public class HttpRequestUtil {

    /**
     * 参数取值：去掉首尾空白，null 为空串
     */
    public static String paramCreate(String value) {
        return value == null ? "" : value.trim();
    }
}
