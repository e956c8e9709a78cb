/*
 * Read-only holder for a direct-upload credential: directory, policy, access id, signature and
 * host. The class offers only getters, so each field stays null until it is filled by other means.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * 视频直传的上传凭证：表单字段和上传地址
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
