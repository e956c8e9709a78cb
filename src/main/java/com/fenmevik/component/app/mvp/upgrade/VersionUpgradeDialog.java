/*
 * Dialog fragment that shows an upgrade message. Confirming either asks the hosting activity for
 * storage permissions or passes the download URL to a listener and closes. The caller sets the
 * text, URL and forced flag with setInfo before the dialog is shown. Those three values survive
 * recreation through saved state, but the listener does not. A nonzero forced flag hides the
 * ignore button and consumes the Back key, so the dialog can only be left by upgrading.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.shixian.kaihua.R;

public class VersionUpgradeDialog extends AppCompatDialogFragment {
    private AppCompatTextView mTip;
    private AppCompatTextView mUpgrade;
    private AppCompatTextView mIgnore;
    /**
     * Tip, Url and isForced come from setInfo or from saved state, and isForced 0 means the
     * upgrade is optional.
     */
    private String Tip;
    private String Url;
    private int isForced;
    /**
     * Not saved with the state, so after recreation it is null and the upgrade button only
     * dismisses.
     */
    private OnDownloadApkLintenner mListenner;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values take precedence here, restoring what setInfo set before the fragment was
        // recreated.
        if (savedInstanceState != null) {
            Tip = savedInstanceState.getString("tip");
            Url = savedInstanceState.getString("url");
            isForced = savedInstanceState.getInt("is_forced");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade_new_version);
        // Touching outside the dialog never dismisses it, in either mode.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        mTip = dialog.findViewById(R.id.tv_content);
        mUpgrade = dialog.findViewById(R.id.tv_version_upgrade);
        mIgnore = dialog.findViewById(R.id.ignore);

        mTip.setMovementMethod(ScrollingMovementMethod.getInstance());
        // For example, type 0 shows the ignore button, while any other value, such as 1, removes
        // it from the layout.
        if (isForced == 0) {
            mIgnore.setVisibility(View.VISIBLE);
        } else {
            mIgnore.setVisibility(View.GONE);
        }
        mTip.setText(TextUtils.isEmpty(Tip) ? "" : Tip);

        mUpgrade.setOnClickListener((view) -> {

            // If either permission is missing, both are requested with code 111 and the dialog
            // stays open, so the user taps again after granting. The cast needs the host to be
            // MainActivity.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((MainActivity) getContext(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                if (mListenner != null) mListenner.downloadApk(Url);
                dismiss();
            }
        });

        mIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true consumes Back only when forced. Other keys, and Back in optional
                // mode, go on to normal handling.
                if (i == KeyEvent.KEYCODE_BACK) {
                    return isForced != 0;
                } else {
                    return false;
                }
            }
        });
        return dialog;
    }

    /**
     * Must be called before onCreateDialog runs, because the views read these fields only when the
     * dialog is built.
     */
    public void setInfo(String tip, String url, int type) {
        this.Tip = tip;
        this.Url = url;
        this.isForced = type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog.
        outState.putString("tip", Tip);
        outState.putString("url", Url);
        outState.putInt("is_forced", isForced);
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner lister) {
        mListenner = lister;
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }
}
