/*
 * Turns a Retrofit Callback<ResponseBody> into a file download. A successful body is streamed by
 * saveFile into destFileName under destFile, with inProgress reported after each chunk, and the
 * finished File goes to the abstract onResponse(File). A non-success status, a null body and a
 * transport failure all end in onError. Subclasses supply the three abstract hooks.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  abstract  class FileCallback implements Callback<ResponseBody> {
    private File destFile;
    private String destFileName;

    public FileCallback(File destFile, String destFileName) {
        this.destFile = destFile;
        this.destFileName = destFileName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An IOException while saving is printed and passed to onError.
            ResponseBody body = response.body();
            // A non-2xx status or a missing body creates no file, and the error carries the
            // status; a 404, for example, gives "HTTP 404".
            if (!response.isSuccessful() || body == null) {
                onError(call, new IOException("HTTP " + response.code()));
                return;
            }
            File file=saveFile(body);
            onResponse(file);
        } catch (IOException e) {
            e.printStackTrace();
            onError(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onError(call,t);
    }


    public File saveFile(ResponseBody body) throws IOException {
        // inProgress runs on the caller's thread, in order.
        InputStream is = null;
        // Each read fills at most 10240 bytes.
        byte[] buf = new byte[1024 * 10];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            // For a 20480-byte body, the first full chunk reports 10240 / 20480 = 0.5.
            // contentLength is -1 when the length is unknown, and the ratio then comes out
            // negative rather than in 0–1.
            final long total = body.contentLength();
            long sum = 0;

            // mkdirs also creates any missing parent directories of destFile.
            if (!destFile.exists()) {
                destFile.mkdirs();
            }
            File file = new File(destFile, destFileName);
            // Opening the stream truncates an existing file of the same name, so a repeated
            // download overwrites it.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                final long finalSum = sum + len;
                sum = finalSum;
                fos.write(buf, 0, len);

                LogUtils.e("lzq", finalSum + "****" + total);

                // finalSum is captured per chunk, so each call reports the byte count at the time
                // it was written.
                inProgress(finalSum * 1.0f / total, total);
            }
            fos.flush();
            return file;
        } finally {
            // Close errors are swallowed so they cannot replace the returned file or an
            // IOException already thrown. The two try blocks are separate so that fos is still
            // closed if closing the body fails.
            try {
                body.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 下载过程
     *
     * @param progress  下载进度
     * @param total     总字节数
     */
    protected abstract void inProgress(float progress, long total);

    /**
     * 失败
     *
     * @param call
     * @param t    错误
     */
    protected abstract void onError(Call call, Throwable t);

    /**
     * 成功
     *
     * @param file 下载得到的文件
     */
    protected abstract void onResponse(File file);

}
