/* Plain stand-in for the Mob (ShareSDK) platform: the sharing and OAuth services are absent. */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
