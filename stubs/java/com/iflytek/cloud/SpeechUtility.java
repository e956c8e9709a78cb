/* Plain stand-in for the iFlytek speech SDK: there is no speech service here (see SpeechRecognizer). */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;

    public static SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility();
        return sUtility;
    }

    static boolean isCreated() {
        return sUtility != null;
    }
}
