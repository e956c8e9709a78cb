/*
 * Immutable set of one environment's addresses, built only inside this package. The interactive
 * and comment addresses are derived from the public domain on each call.
 */
package com.fenmevik.res;

/**
 * 一套接口环境的地址：公共接口、互动接口、评论页面、天气接口
 */
public class EnvironmentEntity {
    private final String publicDomainUrl;
    private final String weatherUrl;

    EnvironmentEntity(String publicDomainUrl, String weatherUrl) {
        this.publicDomainUrl = publicDomainUrl;
        this.weatherUrl = weatherUrl;
    }

    public String getPublicDomainUrl() {
        return publicDomainUrl;
    }

    /**
     * AppSettings always passes a base ending in '/', so a base of X/ gives X/interactive/.
     */
    public String getPublicInteractiveUrl() {
        return publicDomainUrl + "interactive/";
    }

    public String getPublicCommentUrl() {
        return publicDomainUrl + "comment/";
    }

    /**
     * 天气接口（高德）的地址
     */
    public String getWeatherUrl() {
        return weatherUrl;
    }
}
