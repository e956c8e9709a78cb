/*
 * Constants for the TV module: its base domain, read from AppConfig, and a domain name.
 */
package com.fenmevik.moduletv.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String TV_DOMAIN = AppConfig.publicDomainUrl();

    String TV_DOMAIN_NAME = "YuHang";
}
