/*
 * Shared base domains and relative paths for this module's HTTP calls. NEWS_DOMAIN is computed by
 * AppConfig when the interface is initialised. The subscribe and unsubscribe paths carry an {id}
 * placeholder that is filled in on each call.
 */
package com.fenmevik.component.newstwo.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    String SERVICE_I_DOMAIN_NAME = "service-i";
    String SERVICE_I_DOMAIN = "http://service-i.cloud.example/";

    /**
     * 新闻二期 公用接口服务名
     */
    String NEWS_DOMAIN_NAME = "YuHang";
    String NEWS_DOMAIN = AppConfig.publicDomainUrl();

    String NEWS_NAVIGATION = "publish/clt/resource/portal/v1/navigation.jsp";

    String sort = "columns_new/sort";

    String subscribe = "columns_common/subscribe/{id}";

    String unsubscribe = "columns_common/unsubscribe/{id}";


    String app_template = "app_template";

    String menu = "menu";
}
