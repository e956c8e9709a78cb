/*
 * Opens the login screen by navigating to its fixed route path.
 */
package com.fenmevik.component.commonsdk.user;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginUtil{
    public static void login(){
        ARouter.getInstance().build("/mine/login_activity2").navigation();
    }
}
