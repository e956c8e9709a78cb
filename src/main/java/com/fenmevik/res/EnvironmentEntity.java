package com.fenmevik.res;

/**
 * 一套接口环境的地址：公共接口、互动接口、评论页面
 */
public class EnvironmentEntity {
    private final String publicDomainUrl;

    EnvironmentEntity(String publicDomainUrl) {
        this.publicDomainUrl = publicDomainUrl;
    }

    public String getPublicDomainUrl() {
        return publicDomainUrl;
    }

    public String getPublicInteractiveUrl() {
        return publicDomainUrl + "interactive/";
    }

    public String getPublicCommentUrl() {
        return publicDomainUrl + "comment/";
    }
}
