/*
 * Stand-in for the app's backend: the user centre (SMS codes it issues and checks, password, SMS,
 * one-key and third-party logins, phone binding, registration, passwords, sessions and tokens,
 * invitation codes, countries) and the mine tab's site info and menu. Passwords are kept as SHA-256
 * hashes. A session is named by the "sessionId" header, a user's token by the "token" header.
 * Requests with a "type" header carry the signature that BaseParams describes and are checked here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

class MineRoutes implements BackendServer.Routes {
    private static final Random RANDOM = new SecureRandom();
    private static final String[] OAUTH_IDS = {"unionid", "openid", "uid"};
    private static final String[] OAUTH_NAMES = {"微信用户", "QQ用户", "微博用户"};
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        on(server, "POST", "/user/getVerifyCodeByMobile", r -> {
            String mobile = str(body(r), "mobile");
            if (mobile == null || !mobile.matches("\\d{11}")) {
                return fail("手机号填写不正确");
            }
            issueCode(store, mobile);
            return reply(200, "验证码已发送", null);
        }, "code");
        on(server, "POST", "/user/login", r -> {
            JsonObject b = body(r);
            String mobile = str(b, "mobile");
            if (mobile == null) {
                return fail("手机号不能为空");
            }
            JsonObject user = byMobile(mobile);
            if (b.has("verifyCode")) {
                if (!checkCode(store, mobile, str(b, "verifyCode"))) {
                    return fail("验证码错误");
                }
                user = user == null ? newUser(mobile) : user;
            } else if (str(b, "passwd") == null) {
                return fail("密码不能为空");
            } else if (user == null || !hash(str(b, "passwd")).equals(str(user, "passwd"))) {
                return fail("手机号或密码错误");
            }
            return ok(login(user));
        });
        on(server, "POST", "/user/flashLogin", r -> {
            String token = str(body(r), "token");
            if (token == null || !token.matches("shanyan-\\d{11}")) {
                return fail("一键登录失败");
            }
            String mobile = token.substring("shanyan-".length());
            JsonObject user = byMobile(mobile);
            return ok(login(user == null ? newUser(mobile) : user));
        });
        on(server, "POST", "/user/nbThirdLogin", r -> {
            JsonObject b = body(r);
            int type = b.has("type") ? b.get("type").getAsInt() : -1;
            String id = type >= 0 && type < OAUTH_IDS.length ? str(b, OAUTH_IDS[type]) : null;
            if (id == null || str(b, "accessToken") == null) {
                return fail("授权信息不完整");
            }
            JsonObject user = find(store, "users", "oauth" + type, id);
            if (user == null || user.has("closed")) {
                user = newUser(null);
                user.addProperty("oauth" + type, id);
                user.addProperty("nickName", OAUTH_NAMES[type]);
            }
            return ok(login(user));
        });
        on(server, "PUT", "/user/bindPhone", r -> {
            JsonObject b = body(r);
            JsonObject user = find(store, "users", "token", str(b, "token"));
            if (user == null || user.has("closed") || !user.get("userId").getAsString().equals(str(b, "userId"))) {
                return fail("登录已失效");
            }
            String mobile = str(b, "mobile");
            if (mobile == null || !checkCode(store, mobile, str(b, "verifyCode"))) {
                return fail("验证码错误");
            }
            JsonObject owner = byMobile(mobile);
            if (owner != null && owner != user) {
                // the number has an account already: the third-party login moves to it
                for (int type = 0; type < OAUTH_IDS.length; type++) {
                    if (user.has("oauth" + type)) {
                        owner.add("oauth" + type, user.remove("oauth" + type));
                    }
                }
                user.addProperty("closed", true);
                user = owner;
            } else {
                user.addProperty("mobile", mobile);
            }
            return ok(login(user));
        });
        on(server, "POST", "/user/registerByMobile", r -> {
            JsonObject b = body(r);
            String mobile = str(b, "mobile");
            if (mobile == null || !checkCode(store, mobile, str(b, "verifyCode"))) {
                return fail("验证码错误");
            }
            if (byMobile(mobile) != null) {
                return fail("该手机号已注册");
            }
            return ok(login(newUser(mobile)));
        });
        on(server, "POST", "/user/resetPwdPo", r -> {
            JsonObject b = body(r);
            String mobile = str(b, "mobile");
            if (str(b, "passwd") == null) {
                return fail("密码不能为空");
            }
            if (mobile == null || !checkCode(store, mobile, str(b, "verifyCode"))) {
                return fail("验证码错误");
            }
            JsonObject user = byMobile(mobile);
            if (user == null) {
                return fail("该手机号未注册");
            }
            user.addProperty("passwd", hash(str(b, "passwd")));
            return ok(null);
        });
        on(server, "POST", "/user/resetPwdPoLogin", r -> {
            JsonObject b = body(r);
            JsonObject user = user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            if (!str(b, "mobile", "").equals(str(user, "mobile")) || str(b, "passwd") == null) {
                return fail("手机号或密码不能为空");
            }
            // a password is changed with the old one; only a new account sets its first without
            if (user.has("passwd") && !hash(str(b, "oldPasswd", "")).equals(str(user, "passwd"))) {
                return fail("原密码错误");
            }
            user.addProperty("passwd", hash(str(b, "passwd")));
            return ok(null);
        });
        on(server, "POST", "/user/checkInvitation", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            if (user.get("usedInvitationCode").getAsInt() == 1) {
                return fail("已填写邀请人");
            }
            JsonObject inviter = find(store, "users", "invitationCode", str(body(r), "invitationCode"));
            if (inviter == null || inviter == user || inviter.has("closed")) {
                return fail("邀请码无效");
            }
            user.addProperty("usedInvitationCode", 1);
            user.add("inviter", inviter.get("userId"));
            user.addProperty("invitedTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date()));
            return reply(200, "填写成功", null);
        });
        on(server, "POST", "/user/querySmsCountryList", r -> {
            JsonObject b = body(r);
            JsonObject data = new JsonObject();
            data.add("list", page(store.get("countries").getAsJsonArray(), b.get("page").getAsInt(), b.get("limit").getAsInt()));
            return ok(data);
        }, "page", "limit");
        on(server, "GET", "/user/getUserInfoBySessionId/([\\w-]*)", r -> {
            JsonObject session = find(store, "sessions", "sessionId", r.path(1));
            JsonObject user = session == null ? null : find(store, "users", "userId", session.get("userId").getAsString());
            if (user == null || user.has("closed")) {
                return fail("登录已失效");
            }
            return ok(bean(user, r.path(1)));
        });
        on(server, "GET", "/user/getTokenBySessionid", r -> token(r, "token"));
        on(server, "GET", "/interactive/user/getTokenBySessionid", r -> token(r, "token2"));
        on(server, "GET", "/logout", r -> {
            JsonObject session = find(store, "sessions", "sessionId", r.header("sessionId"));
            store.get("sessions").getAsJsonArray().remove(session);
            return ok(session != null);
        });
        on(server, "GET", "/news/site_info", r -> {
            JsonObject info = find(store, "site_info", "tag", r.param("tag") == null ? "AboutUs" : r.param("tag"));
            return info == null ? fail("没有站点信息") : ok(info);
        });
        on(server, "GET", "/app_user_menu", r -> ok(store.get("mine_menu")));
        on(server, "POST", "/user/updateByUser", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            for (String key : new String[]{"nickName", "avatar"}) {
                if (str(body(r), key) != null) {
                    user.addProperty(key, str(body(r), key));
                }
            }
            return ok(null);
        });
        on(server, "POST", "/user/avatar", r -> {
            JsonObject user = user(store, r);
            byte[] image = part(r, "image");
            if (user == null || image == null) {
                return fail(user == null ? "请先登录" : "没有图片");
            }
            String name = random(16);
            AVATARS.put(name, image);
            return ok(server.url() + "user/avatars/" + name);
        });
        server.route("GET", "/user/avatars/(\\w+)", r -> AVATARS.get(r.path(1)));
        on(server, "POST", "/user/closeMyAccount", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            user.addProperty("closed", true);
            return reply(200, "账号已注销", null);
        });
        on(server, "POST", "/user/getInvitationAndTotal", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject code = new JsonObject();
            code.add("invitationCode", user.get("invitationCode"));
            code.addProperty("total", invitees(user).size());
            return ok(code);
        });
        on(server, "POST", "/user/queryMyInvitationList", r -> {
            JsonObject user = user(store, r);
            return user == null ? fail("请先登录") : ok(page(invitees(user), Integer.parseInt(str(body(r), "page", "1")), 20));
        });
        on(server, "POST", "/user/feedback", r -> {
            JsonObject user = tokenUser(store, r);
            if (r.param("content") == null || r.param("content").trim().isEmpty()) {
                return fail("反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            r.params().forEach(feedback::addProperty);
            feedback.add("userId", user == null ? null : user.get("userId"));
            store.get("feedback").getAsJsonArray().add(feedback);
            return reply(200, "感谢您的反馈", null);
        });
        on(server, "GET", "/user/favorites", r -> {
            JsonObject user = tokenUser(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray all = new JsonArray();
            JsonArray marks = store.get("favorites").getAsJsonArray();
            for (int i = marks.size() - 1; i >= 0; i--) {
                JsonObject mark = marks.get(i).getAsJsonObject();
                JsonObject news = find(store, "news", "id", mark.get("id").getAsString());
                if (news == null) {
                    news = CommonPageRoutes.columnArticle(store, mark.get("id").getAsString());
                }
                if (mark.get("user").getAsString().equals(user.get("token").getAsString()) && news != null) {
                    JsonObject favourite = new JsonObject();
                    for (String key : new String[]{"id", "title", "thumb", "type", "created_at"}) {
                        favourite.add(key, news.get(key));
                    }
                    favourite.add("url", news.get("wap_url"));
                    all.add(favourite);
                }
            }
            return ok(page(all, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page"))));
        });
        on(server, "GET", "/user/comments", r -> {
            JsonObject user = tokenUser(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray all = new JsonArray();
            JsonArray comments = store.get("comments").getAsJsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject comment = comments.get(i).getAsJsonObject();
                if (user.get("token").getAsString().equals(str(comment, "user"))) {
                    JsonObject news = find(store, "news", "id", comment.get("news_id").getAsString());
                    JsonObject mine = new JsonObject();
                    mine.add("id", comment.get("comment_id"));
                    mine.add("content", comment.get("content"));
                    mine.add("created_at", comment.get("create_at"));
                    mine.add("news_id", comment.get("news_id"));
                    mine.add("news_title", news == null ? null : news.get("title"));
                    mine.add("news_type", news == null ? null : news.get("type"));
                    all.add(mine);
                }
            }
            return ok(page(all, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page"))));
        });
    }

    private static final Map<String, byte[]> AVATARS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The users who gave this user's invitation code, with when. */
    private JsonArray invitees(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.get("users").getAsJsonArray()) {
            JsonObject invitee = e.getAsJsonObject();
            if (user.get("userId").equals(invitee.get("inviter"))) {
                JsonObject row = new JsonObject();
                row.add("nickName", invitee.get("nickName"));
                String mobile = str(invitee, "mobile", "");
                row.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                row.add("createdTime", invitee.get("invitedTime"));
                out.add(row);
            }
        }
        return out;
    }

    /** The bytes of the multipart form part with that name, or null. */
    private static byte[] part(Request r, String name) {
        for (Request.Part part : r.parts()) {
            if (name.equals(part.name)) {
                return part.data;
            }
        }
        return null;
    }

    /** Adds an endpoint; a request with a "type" header must carry a valid signature over the given fields. */
    static void on(BackendServer server, String method, String path, BackendServer.Handler handler, String... signed) {
        server.route(method, path, r -> {
            if (r.header("type") != null && !signatureHolds(r, signed)) {
                return reply(401, "签名错误", null);
            }
            return handler.handle(r);
        });
    }

    /** The signature of BaseParams: md5 of the signed fields present in the body and the timestamp, as name=value sorted by name, joined by "&". */
    private static boolean signatureHolds(Request r, String... signed) {
        String timestamp = r.header("timestamp");
        if (timestamp == null || r.header("sign") == null) {
            return false;
        }
        Map<String, String> fields = new TreeMap<>();
        JsonObject b = body(r);
        for (String name : signed) {
            JsonElement value = b.get(name);
            if (value != null && !value.isJsonNull()) {
                fields.put(name, value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        fields.put("timestamp", timestamp);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
        }
        return md5(text.toString()).equals(r.header("sign"));
    }

    /** The signed-in user of the request (its "sessionId" header), or null. */
    static JsonObject user(Store store, Request r) {
        JsonObject session = find(store, "sessions", "sessionId", r.header("sessionId"));
        JsonObject user = session == null ? null : find(store, "users", "userId", session.get("userId").getAsString());
        return user == null || user.has("closed") ? null : user;
    }

    /** The user a "token" header names, or null. */
    static JsonObject tokenUser(Store store, Request r) {
        JsonObject user = find(store, "users", "token", r.header("token"));
        return user == null || user.has("closed") ? null : user;
    }

    static JsonObject find(Store store, String name, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : store.get(name).getAsJsonArray()) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page number page (from 1) of size items. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject body(Request r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("json") || r.body.length == 0) {
            return new JsonObject();
        }
        JsonElement json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A non-empty string member, or null. */
    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    static String str(JsonObject o, String key, String orElse) {
        String v = str(o, key);
        return v == null ? orElse : v;
    }

    static JsonObject fail(String msg) {
        return reply(500, msg, null);
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    private static String hash(String password) {
        return digest("SHA-256", password);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String random(int length) {
        StringBuilder out = new StringBuilder();
        while (out.length() < length) {
            out.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return out.toString();
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : store.get("users").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (!user.has("closed") && mobile.equals(str(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    /** Sends the number a new six-digit code (kept as the number's only valid one). */
    static void issueCode(Store store, String mobile) {
        JsonObject sms = find(store, "sms_codes", "mobile", mobile);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            store.get("sms_codes").getAsJsonArray().add(sms);
        }
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        System.out.println("SMS " + mobile + ": " + sms.get("code").getAsString());
    }

    /** A code the server issued for the number; it is used up by the check that passes. */
    static boolean checkCode(Store store, String mobile, String code) {
        JsonObject sms = find(store, "sms_codes", "mobile", mobile);
        if (sms == null || code == null || !code.equals(str(sms, "code"))) {
            return false;
        }
        store.get("sms_codes").getAsJsonArray().remove(sms);
        return true;
    }

    private JsonObject newUser(String mobile) {
        JsonArray users = store.get("users").getAsJsonArray();
        int id = 1;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickName", mobile == null ? "" : mobile.substring(0, 3) + "****" + mobile.substring(7));
        user.addProperty("avatar", "");
        user.addProperty("usedInvitationCode", 0);
        user.addProperty("invitationCode", random(6).toUpperCase());
        user.addProperty("token", random(32));
        user.addProperty("token2", random(32));
        users.add(user);
        return user;
    }

    /** Opens a session for the user: the UserLoginBean of the reply. */
    private JsonObject login(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", random(32));
        session.add("userId", user.get("userId"));
        store.get("sessions").getAsJsonArray().add(session);
        return bean(user, session.get("sessionId").getAsString());
    }

    private static JsonObject bean(JsonObject user, String sessionId) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"userId", "token", "avatar", "nickName", "mobile", "usedInvitationCode"}) {
            bean.add(key, user.get(key));
        }
        bean.addProperty("sessionId", sessionId);
        bean.addProperty("isBindMobile", str(user, "mobile") == null ? 0 : 1);
        return bean;
    }

    private JsonObject token(Request r, String which) {
        JsonObject session = find(store, "sessions", "sessionId", r.param("session_id"));
        JsonObject user = session == null ? null : find(store, "users", "userId", session.get("userId").getAsString());
        if (user == null || user.has("closed")) {
            return fail("登录已失效");
        }
        JsonObject info = new JsonObject();
        info.add("token", user.get(which));
        info.addProperty("session_id", r.param("session_id"));
        return ok(info);
    }
}
