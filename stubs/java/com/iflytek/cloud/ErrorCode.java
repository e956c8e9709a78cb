/* Plain stand-in for the iFlytek speech SDK: its result codes. */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was said before the front end point (VAD_BOS) passed. */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
