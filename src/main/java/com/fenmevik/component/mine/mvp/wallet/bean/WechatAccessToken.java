/*
 * Exposes only the openid of the authorization response, readable through its getter.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

/**
 * 微信授权返回的 access_token
 */
public class WechatAccessToken {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
