/*
 * Builds the OkHttp interceptors shared by the app: body-level logging, request signing and user
 * credentials. signatureInterceptor acts only on requests carrying the type header. It reads the
 * JSON body's sign_params list, strips that object from the body, and adds timestamp and sign
 * headers computed by BaseParams. userInterceptor swaps token marker headers for stored values and
 * adds the session id for the app's own host. Neither interceptor holds state between calls.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.AppConfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;

/**
 * 网络拦截器
 */
public class InterceptorUtil {
    private static final String TAG = "OkHttp";

    /**
     * 日志拦截器
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        // BODY level passes headers and full request and response bodies to LogUtils.v under the
        // OkHttp tag.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtils.v(TAG, message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * 签名拦截器：带 "type" 标记头的请求加上 timestamp 与 sign 头，规则见 BaseParams
     */
    public static Interceptor signatureInterceptor() {
        return chain -> {
            Request request = chain.request();
            // Requests without the type header skip signing entirely, and their params header is
            // left in place.
            if (request.header("type") == null) {
                return chain.proceed(request);
            }
            BaseParams baseParams = BaseParams.getInstance();
            // The params marker header is removed from every signed request, whether or not the
            // body gets parsed.
            Request.Builder builder = request.newBuilder().removeHeader("params");
            Map<String, String> fields = new HashMap<>();
            RequestBody body = request.body();
            // Only bodies whose media subtype is exactly json are read, for example
            // application/json; form or multipart bodies are signed with the timestamp alone.
            if (!"notParse".equals(request.header("params")) && body != null && body.contentType() != null
                    && "json".equals(body.contentType().subtype())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                JsonElement element = JsonParser.parseString(buffer.readUtf8());
                if (element.isJsonObject() && element.getAsJsonObject().has(baseParams.getSignKey())) {
                    JsonObject json = element.getAsJsonObject();
                    // sign_params must be a JSON object, or getAsJsonObject throws; only its key
                    // names are used. For {"id":5,"name":"a","sign_params":{"id":0,"x":0}}, fields
                    // gets id=5, x is skipped because the body lacks it, and the body sent is id
                    // and name only.
                    for (String name : json.remove(baseParams.getSignKey()).getAsJsonObject().keySet()) {
                        JsonElement value = json.get(name);
                        if (value != null && !value.isJsonNull()) {
                            // Primitives use their raw text, so the string "86" signs as 86 and
                            // true as true, while objects and arrays sign as their JSON text.
                            fields.put(name, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                        }
                    }
                    // The body is rebuilt from the edited object with the original content type
                    // and method, so the signed fields and the sent body match.
                    builder.method(request.method(), RequestBody.create(body.contentType(), json.toString()));
                }
            }
            String timeStamp = baseParams.getTimeStamp();
            // Put after the body fields, so a listed field named timestamp is overwritten, and the
            // signed value matches the header sent.
            fields.put("timestamp", timeStamp);
            builder.header("timestamp", timeStamp).header("sign", baseParams.sign(fields));
            return chain.proceed(builder.build());
        };
    }

    /**
     * 用户拦截器：接口上的 "token:true" / "token2:true" 标记换成当前登录用户的 token，未登录时去掉；
     * 已登录时发往本应用后端的请求带 "sessionId" 头
     */
    public static Interceptor userInterceptor() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Runs for token and token2 separately, and only where the header value is exactly
            // true.
            replaceMarker(request, builder, "token", UserConfigUtil.getToken());
            replaceMarker(request, builder, "token2", UserConfigUtil.getToken2());
            // 已登录时发往本应用后端的请求带上会话 id，用户中心、积分、商城据此认出用户
            String sessionId = UserConfigUtil.getSessionId();
            // Only the host is compared with the configured domain, so any scheme or port on that
            // host gets the header. No header is added when the session id is null or empty.
            if (sessionId != null && !sessionId.isEmpty() && request.url().host().equals(HttpUrl.get(AppConfig.publicDomainUrl()).host())) {
                builder.header("sessionId", sessionId);
            }
            return chain.proceed(builder.build());
        };
    }

    private static void replaceMarker(Request request, Request.Builder builder, String name, String value) {
        // A marker is never sent as is: it becomes the stored value, or is removed when no value
        // is stored. Headers with any other value pass through unchanged.
        if ("true".equals(request.header(name))) {
            if (value == null || value.isEmpty()) {
                builder.removeHeader(name);
            } else {
                builder.header(name, value);
            }
        }
    }
}
