/* Stand-in for zxinglib's constants, which no registry serves: the request code a scan is started and answered under. */
package com.skateboard.zxinglib.help;

public class Constant {
    public static final int SCAN_RESULT_CODE = 0x3B01;
}
