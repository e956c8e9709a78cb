/*
 * Holds the default base URL, taken from AppConfig when the interface is first used.
 */
package com.fenmevik.component.commonsdk.http;

import com.fenmevik.res.AppConfig;

/**
 * 默认域名：没有 Domain-Name 头的请求都发到这里
 */
public interface Api {
    String APP_DOMAIN = AppConfig.publicDomainUrl();
}
