/*
 * Lets a WebView page's file-chooser request be answered with one picked photo or video. The host
 * stores the pending callback through a setter, calls showOptions to open the picker, and forwards
 * its onActivityResult here. The chosen path becomes a file Uri and goes to the callback that fits
 * the API level. A cancel, a failed result or an empty result answers both callbacks with null,
 * and a callback is cleared once this class answers it.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.ValueCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import me.bzcoder.mediapicker.SmartMediaPicker;

/**
 * WebviewCameraUtil
 */

@SuppressWarnings("ALL")
public class WebviewCameraUtil {

    /**
     * Null when built from an activity; showOptions checks this to choose which builder overload
     * to use.
     */
    WeakReference<Fragment> fragmentWeakReference;
    WeakReference<FragmentActivity> activityWeakReference;

    /**
     * Single-Uri callback used below Lollipop; mUploadMsgForAndroid5 takes a Uri array on Lollipop
     * and later.
     */
    private ValueCallback<Uri> mUploadMsg;
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    private Intent mSourceIntent;
    /**
     * Created on the first showOptions call and reused, so the limits below are applied only once.
     */
    private LocalSmartMediaPicker.Builder builder;

    private boolean isCameraOpera;


    /**
     * constructor
     * @param fragment
     */
    public WebviewCameraUtil(Fragment fragment) {
        fragmentWeakReference = new WeakReference<Fragment>(fragment);
        // The activity is read once here, so a fragment not yet attached leaves this reference
        // empty, and onActivityResult then returns without answering.
        activityWeakReference = new WeakReference<FragmentActivity>(fragment.getActivity());
    }

    /**
     * constructor
     * @param activity
     */
    public WebviewCameraUtil(FragmentActivity activity) {
        activityWeakReference = new WeakReference<FragmentActivity>(activity);
    }


    public void showOptions() {
        // Set on every call and cleared only through setCameraOpera.
        isCameraOpera = true;
        if (builder == null) {
            if (fragmentWeakReference == null) {
                builder = LocalSmartMediaPicker.builder(activityWeakReference.get());
            }else {
                builder = LocalSmartMediaPicker.builder(fragmentWeakReference.get());
            }
            // The video length works out to 30 * 1000 = 30000 and the maximum width to 20 * 960 =
            // 19200.
            builder.withMaxImageSelectable(1)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(30 * 1000)
                    .withMaxVideoSize(10)
                    .withMaxHeight(20000)
                    .withMaxWidth(20 * 960)
                    .withMaxImageSize(5)
                    .withDialogListener(new LocalSmartMediaPicker.DialogListener() {
                        @Override
                        public void cancle() {
                            // Closing the picker dialog without a choice ends the page's request
                            // with null.
                            answerNull();
                        }
                    })
                    .withImageEngine(new GlideWebviewSubEngine());
        }
        builder.build().show();
    }


    /**
     * Answers both pending callbacks with null and clears them, so the page's file request ends.
     */
    private void answerNull() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if ( mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the weak activity has been collected, the pending callbacks are left unanswered.
        if (activityWeakReference.get() == null) {
            return;
        }
        // RESULT_OK is a static constant reached through the instance.
        if (resultCode != activityWeakReference.get().RESULT_OK) {
            answerNull();
            return;
        }

        List<String> fileUrls = SmartMediaPicker.getResultData(activityWeakReference.get(),requestCode, resultCode, data);
        // An empty or null result answers both callbacks with null.
        if (fileUrls == null || fileUrls.size() == 0) {
            answerNull();
            return;
        }

        try {
            Uri result = Uri.fromFile(new File(fileUrls.get(0)));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // If the callback for this API level was never set, the result is dropped and the
                // other callback is left untouched.
                if (mUploadMsg == null) return;
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMsgForAndroid5 == null) return;
                mUploadMsgForAndroid5.onReceiveValue(new Uri[]{result});
                mUploadMsgForAndroid5 = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ValueCallback<Uri> getmUploadMsg() {
        return mUploadMsg;
    }

    public void setmUploadMsg(ValueCallback<Uri> mUploadMsg) {
        this.mUploadMsg = mUploadMsg;
    }

    public ValueCallback<Uri[]> getmUploadMsgForAndroid5() {
        return mUploadMsgForAndroid5;
    }

    public void setmUploadMsgForAndroid5(ValueCallback<Uri[]> mUploadMsgForAndroid5) {
        this.mUploadMsgForAndroid5 = mUploadMsgForAndroid5;
    }

    /**
     * 判断是否是Android6.0以上系统
     */
    public static final boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isCameraOpera() {
        return isCameraOpera;
    }

    public void setCameraOpera(boolean cameraOpera) {
        isCameraOpera = cameraOpera;
    }
}
