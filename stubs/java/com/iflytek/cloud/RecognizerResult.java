/* Plain stand-in for the iFlytek speech SDK: one dictation result (its JSON text). */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
