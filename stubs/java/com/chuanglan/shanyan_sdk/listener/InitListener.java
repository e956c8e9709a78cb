/* Plain stand-in for the shanyan one-key login SDK: the result of init. */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
