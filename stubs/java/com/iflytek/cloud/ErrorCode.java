/* Plain stand-in for the iFlytek speech SDK: its result codes. */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
