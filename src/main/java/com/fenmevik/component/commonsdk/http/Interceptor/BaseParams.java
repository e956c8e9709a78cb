package com.fenmevik.component.commonsdk.http.Interceptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名的公共参数。签名由 InterceptorUtil.signatureInterceptor() 完成，后端按同样的规则校验：
 * <ol>
 * <li>只签带 "type" 标记头（type:UserCenter、type:UserPoint、type:report）的请求；"type" 头照原样发出。</li>
 * <li>timestamp：签名时的秒级时间戳，十进制字符串（getTimeStamp()）。</li>
 * <li>要签名的字段：JSON 请求体里键为 getSignKey()（"sign_params"）的对象列出字段名（它的值不用），
 *     拦截器把这个对象从请求体里去掉，再从请求体顶层取这些字段的值：字符串取原文，数字、布尔取其 JSON 文本；
 *     请求体里没有的字段不参与。没有这个对象时只签 timestamp。带 "params:notParse" 头的请求不读请求体，
 *     这个头不发出。</li>
 * <li>待签名串：要签名的字段加上 timestamp，按名字升序，写成 name=value，用 & 连接，
 *     如 {"mobile":"13800000000","code":"86","sign_params":{"code":"true"}} 在时间 1560153600 得到
 *     code=86&amp;timestamp=1560153600。</li>
 * <li>sign：待签名串 UTF-8 字节的 MD5，32 位小写十六进制。</li>
 * <li>timestamp 与 sign 放在请求头 "timestamp" 和 "sign" 里发出。</li>
 * </ol>
 */
public class BaseParams {
    private static final BaseParams INSTANCE = new BaseParams();
    private static final String SIGN_KEY = "sign_params";

    public static BaseParams getInstance() {
        return INSTANCE;
    }

    /**
     * 请求体里列出要签名字段的键
     */
    public String getSignKey() {
        return SIGN_KEY;
    }

    /**
     * 当前时间戳（秒）
     */
    public String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 按上面的规则算 sign：fields 为要签名的字段（已含 timestamp）
     */
    public String sign(Map<String, String> fields) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(field.getKey()).append('=').append(field.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
