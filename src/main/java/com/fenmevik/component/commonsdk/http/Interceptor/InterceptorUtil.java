package com.fenmevik.component.commonsdk.http.Interceptor;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络拦截器
 */
public class InterceptorUtil {
    private static final String TAG = "OkHttp";

    /**
     * 日志拦截器
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtils.v(TAG, message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * 签名拦截器
     */
    public static Interceptor signatureInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    /**
     * 用户拦截器：接口上的 "token:true" / "token2:true" 标记换成当前登录用户的 token，未登录时去掉
     */
    public static Interceptor userInterceptor() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            replaceMarker(request, builder, "token", UserConfigUtil.getToken());
            replaceMarker(request, builder, "token2", UserConfigUtil.getToken2());
            return chain.proceed(builder.build());
        };
    }

    private static void replaceMarker(Request request, Request.Builder builder, String name, String value) {
        if ("true".equals(request.header(name))) {
            if (value == null || value.isEmpty()) {
                builder.removeHeader(name);
            } else {
                builder.header(name, value);
            }
        }
    }
}
