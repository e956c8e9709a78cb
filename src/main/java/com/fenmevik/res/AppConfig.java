/*
 * Public entry to the current environment's addresses, read afresh from AppSettings on every call.
 */
package com.fenmevik.res;

/**
 * 当前接口环境的地址
 */
public class AppConfig {
    public static EnvironmentEntity getEnvironmentEntity() {
        return AppSettings.getEnvironmentEntity();
    }

    public static String publicDomainUrl() {
        return getEnvironmentEntity().getPublicDomainUrl();
    }
}
