/*
 * Downloads the upgrade package through the Retrofit DataService, and FileCallback writes it as
 * upgrade.apk in the app's files directory. Progress, failure and completion all go through
 * report, which posts to the main thread. As a result the listener always runs on the UI thread,
 * and it can be set or replaced after start.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.upgrade.utils.FileCallback;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;

import retrofit2.Call;

/**
 * 下载新版本安装包到应用目录，进度在主线程回调
 */
public class DownloadManager {
    public static final String APK_NAME = "upgrade.apk";

    public interface ProgressListener {
        void progressChanged(long finished, long total, boolean done);
    }

    private final Context mContext;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread the
     * network callback uses.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressListener mProgressListener;

    public DownloadManager(Context context) {
        this.mContext = context;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.mProgressListener = progressListener;
    }

    public void start(String url) {
        DataService service = ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
        service.downloadApk(url).enqueue(new FileCallback(mContext.getFilesDir(), APK_NAME) {
            @Override
            protected void inProgress(float progress, long total) {
                // Converts fractional progress to bytes, truncating toward zero. For example, 0.25
                // × 4,000,000 reports 1,000,000 finished.
                report((long) (progress * total), total, false);
            }

            @Override
            protected void onError(Call call, Throwable t) {
                // Failure is reported as done with 0 of 0, so the listener must tell failure from
                // success by the zero total, not by the done flag.
                report(0, 0, true);
            }

            @Override
            protected void onResponse(File file) {
                report(file.length(), file.length(), true);
            }
        });
    }

    /**
     * The listener is read when the posted task runs, not when report is called, so a listener
     * cleared in between receives nothing.
     */
    private void report(long finished, long total, boolean done) {
        mHandler.post(() -> {
            if (mProgressListener != null) {
                mProgressListener.progressChanged(finished, total, done);
            }
        });
    }
}
