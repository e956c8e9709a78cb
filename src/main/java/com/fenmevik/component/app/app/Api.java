/*
 * Request path constants, plus the domain key and public domain URL, which is read from AppConfig
 * when the interface loads.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String advert = "/advert";
    String app = "/app";
    /**
     * 隐私政策
     */
    String privacy = "/app/privacy";

    String PUSH_KEY = "PUSH_KEY";

    String START_DOMAIN_NAME = "YuHang";

    String START_DOMAIN = AppConfig.publicDomainUrl();
}
