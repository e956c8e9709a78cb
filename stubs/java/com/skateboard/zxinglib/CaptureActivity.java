/*
 * Plain stand-in for zxinglib's QR scanning screen (the device's camera), which no registry
 * serves: there is no camera to scan with, so it says so and goes back with no result
 * (RESULT_CANCELED). A scan's text would come back under KEY_DATA.
 */
package com.skateboard.zxinglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("无法使用相机扫描");
        message.setGravity(Gravity.CENTER);
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
