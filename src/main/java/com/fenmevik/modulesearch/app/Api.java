/*
 * Names the search domain and takes its base URL from AppConfig.
 */
package com.fenmevik.modulesearch.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    String SEARCH_DOMAIN_NAME = "YuHang";

    String SEARCH_DOMAIN = AppConfig.publicDomainUrl();

}
