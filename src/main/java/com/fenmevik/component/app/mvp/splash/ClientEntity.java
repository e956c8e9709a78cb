/*
 * Response to device registration: an int code and a nested data object holding a hash_id string.
 * Either object stays null if nothing fills it.
 */
package com.fenmevik.component.app.mvp.splash;

/**
 * 设备注册结果
 */
public class ClientEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hash_id;

        public String getHash_id() {
            return hash_id;
        }
    }
}
