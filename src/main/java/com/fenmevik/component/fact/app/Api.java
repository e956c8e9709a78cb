/*
 * Holds the name and base URL of the fact module's network domain. FACT_DOMAIN is read from
 * AppConfig.publicDomainUrl() once, when the interface is first initialised.
 */
package com.fenmevik.component.fact.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    String FACT_DOMAIN_NAME = "YuHang";
    String FACT_DOMAIN = AppConfig.publicDomainUrl();
}
