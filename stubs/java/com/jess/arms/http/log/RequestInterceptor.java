/* Stand-in for MVPArms (com.jess.arms): its request interceptor hands each request and response to the GlobalHttpHandler; Level says how much it logs. */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // Logs only the method and url, at RESPONSE level as well, and never the response; MVPArms
        // logs responses at RESPONSE and ALL.
        if (mLevel != Level.NONE) {
            Timber.d("Request: %s %s", request.method(), request.url());
        }
        Response response = chain.proceed(request);
        if (mHandler != null && response.body() != null) {
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            return mHandler.onHttpResultResponse(body.string(), chain, response);
        }
        return response;
    }
}
