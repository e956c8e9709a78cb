/*
 * Domains fixed once, when the class first loads, from the environment current then. A later
 * AppSettings.setEnvironment leaves them unchanged.
 */
package com.fenmevik.res;

/**
 * 用户中心、积分、商城、钱包的域名，都在当前环境之下
 */
public class ResApi {
    public static final String DOMAIN_USER = AppConfig.publicDomainUrl() + "user/";
    public static final String Point_DOMAIN = AppConfig.publicDomainUrl() + "points/";
    public static final String GOODS_DOMAIN = AppConfig.publicDomainUrl() + "goods/";
    public static final String DOMAIN_USER_WALLET = AppConfig.publicDomainUrl() + "wallet/";
}
