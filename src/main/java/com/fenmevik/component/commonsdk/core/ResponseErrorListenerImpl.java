/*
 * Shows a toast for a failed request after logging the throwable under the Catch-Error tag. The
 * text is picked by exception type.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 请求出错时提示用户
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String msg = "未知错误";
        // Only the first matching type is used, and any other throwable shows the default
        // unknown-error text.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // An HTTP 502 response shows the server-error text followed by 502.
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.makeText(context, msg);
    }
}
