/* Plain stand-in for the iFlytek speech SDK: the recognizer's start-up callback. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
