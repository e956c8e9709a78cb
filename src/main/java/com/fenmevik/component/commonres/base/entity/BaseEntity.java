/*
 * Generic response wrapper with a code, a message and a data payload. Only a code of 200 counts as
 * success, and data exposes a getter only.
 */
package com.fenmevik.component.commonres.base.entity;

/**
 * 接口返回的统一格式：code 为 200 时成功，data 为数据
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Any other code, including the default 0 of an unfilled object, counts as failure.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
