/*
 * Sends requests through InterceptorUtil.signatureInterceptor on a real OkHttpClient whose last
 * interceptor keeps the outgoing request and answers 200 itself, so no socket is opened. The tests
 * then check the body, the timestamp and the sign header against an MD5 computed here.
 */
package com.fenmevik.component.commonsdk;

import com.fenmevik.component.commonsdk.http.Interceptor.InterceptorUtil;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The request signature (scheme in BaseParams): what signatureInterceptor hands on to the network.
 */
public class SignatureTest {
    private Request sent;

    /**
     * The URL is always the loopback address, and the second interceptor runs after the signature
     * interceptor, so sent holds the request as rewritten; each call overwrites sent.
     */
    private Request send(Request.Builder request) throws Exception {
        new OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.signatureInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(null, "")).build();
                })
                .build().newCall(request.url("http://127.0.0.1/").build()).execute();
        return sent;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // Signum 1 keeps the BigInteger non-negative, and %032x pads with zeros, so a digest
        // starting below 0x10 still yields 32 lowercase hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void marked_fields_and_timestamp_are_signed_and_the_marker_map_is_not_sent() throws Exception {
        Request request = send(new Request.Builder().header("type", "UserPoint").post(RequestBody.create(
                MediaType.get("application/json; charset=UTF-8"),
                "{\"page\":\"2\",\"limit\":20,\"other\":\"x\",\"sign_params\":{\"page\":\"2\",\"limit\":\"20\"}}")));
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("{\"page\":\"2\",\"limit\":20,\"other\":\"x\"}", body.readUtf8());
        // The sign covers only the sign_params keys, sorted (limit before page) as key=value and
        // joined with & before the timestamp; the sent body drops sign_params but keeps other and
        // the numeric limit.
        assertEquals(md5("limit=20&page=2&timestamp=" + request.header("timestamp")), request.header("sign"));
        assertEquals("UserPoint", request.header("type"));
    }

    @Test
    public void a_marked_request_without_fields_signs_the_timestamp_and_others_stay_unsigned() throws Exception {
        Request request = send(new Request.Builder().header("type", "UserCenter").header("params", "notParse"));
        assertEquals(md5("timestamp=" + request.header("timestamp")), request.header("sign"));
        // With no fields the sign covers only the timestamp, the params header is not sent on, and
        // a request without a type header gets no sign at all.
        assertNull(request.header("params"));
        assertNull(send(new Request.Builder()).header("sign"));
    }
}
