/* Plain stand-in for the shanyan one-key login SDK: whether the auth page opened (1000) or not. */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
