/*
 * Passes the result of submitting a comment back to the caller as one boolean.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * 发表评论的结果回调
 */
public interface CallBack {
    public void onSuccess(boolean success);
}
