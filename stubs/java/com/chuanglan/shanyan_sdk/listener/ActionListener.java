/* Plain stand-in for the shanyan one-key login SDK: taps on the auth page's own controls. */
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String result);
}
