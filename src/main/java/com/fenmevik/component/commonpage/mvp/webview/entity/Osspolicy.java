package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * 文件上传策略
 */
public class Osspolicy {
    private String dir;
    private String policy;
    private String accessid;
    private String signature;
    private String host;

    public String getDir() {
        return dir;
    }

    public String getPolicy() {
        return policy;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getSignature() {
        return signature;
    }

    public String getHost() {
        return host;
    }
}
