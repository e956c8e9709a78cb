/*
 * Prepares an APK download. The constructor keeps weak references to the URL and the context, and
 * fetches the DataService Retrofit service from the app component of that context. downloadApk
 * checks that the URL is non-empty and that external storage is mounted, then shows a horizontal
 * progress dialog that cannot be cancelled.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.jess.arms.utils.ArmsUtils;
import com.shixian.kaihua.R;

import java.lang.ref.WeakReference;

public class DownloadApkKit {

    private WeakReference<String> mUrl;
    private WeakReference<Context> mContext;
    private DataService service;
    ProgressDialog mProgressDialog;

    /**
     * The context must reach the app component at construction, and it must still be reachable
     * when downloadApk runs, because every later mContext.get() call is dereferenced without a
     * null check.
     */
    public DownloadApkKit(String url, Context context) {
        mContext = new WeakReference<Context>(context);
        mUrl = new WeakReference<String>(url);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    public void downloadApk() {
        LogUtils.e("---lzq", mUrl.get());
        // TextUtils.isEmpty covers both null and "", so a missing URL returns silently with no
        // toast and no dialog.
        if (TextUtils.isEmpty(mUrl.get())) {
            return;
        }
        // If storage is in any state other than MEDIA_MOUNTED, including read-only, the user gets
        // a toast and no dialog is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(mContext.get().getString(R.string.sd_card_not_found));
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContext.get().getFilesDir();
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        // The dialog is kept in a field so that code outside this method can update its progress
        // and dismiss it.
        mProgressDialog = new ProgressDialog(mContext.get());
        //设置进度条风格,风格为长形
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //设置ProgressDialog 标题
        mProgressDialog.setTitle(mContext.get().getString(R.string.is_downLoading));
        //设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.setCancelable(false);
        //显示ProgressDialog
        mProgressDialog.show();

    }

}
