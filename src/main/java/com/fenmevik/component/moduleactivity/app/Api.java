/*
 * Constants: the activity domain's name and its base URL from AppConfig.
 */
package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.res.AppConfig;

public interface Api {


    String ACTIVITY_DOMAIN_NAME= "YuHang";
    String ACTIVITY_DOMAIN = AppConfig.publicDomainUrl();




}
