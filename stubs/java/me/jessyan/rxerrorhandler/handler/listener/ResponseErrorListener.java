/* Stand-in for RxErrorHandler, which no registry serves: told of every error a request ends with. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
