/*
 * Holds a single authorize_token string, readable through its getter.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * 授权 token
 */
public class AuthorizeTokenBean {
    private String authorize_token;

    public String getAuthorize_token() {
        return authorize_token;
    }
}
