/* Plain stand-in for the shanyan one-key login SDK: the result of the auth page (1000 with a token). */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
