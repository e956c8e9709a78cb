/*
 * Stand-in for the app's backend: reader tips (爆料). Approved tips come from data/tips.json; a
 * signed-in user's new tips are kept with status 0 (审核中) and listed in their own tips. Images are
 * uploaded and kept here; a video goes, as on the real service, straight to an upload host with a
 * signed form policy (/osspolicy), which this server also plays.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

class FactRoutes implements BackendServer.Routes {
    private static final String ACCESS_ID = "tips-upload";
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** Uploaded files by path (uploads/<name> and oss/<key>). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "/tip/list", r -> {
            JsonArray approved = new JsonArray();
            for (JsonElement tip : store.get("tips").getAsJsonArray()) {
                if (tip.getAsJsonObject().get("status").getAsInt() == 1) {
                    approved.add(tip);
                }
            }
            return ok(page(approved, r));
        });
        server.route("GET", "/tip/(\\d+)", r -> {
            for (JsonElement tip : store.get("tips").getAsJsonArray()) {
                if (tip.getAsJsonObject().get("id").getAsString().equals(r.path(1))) {
                    return ok(tip);
                }
            }
            return reply(404, "爆料不存在", null);
        });
        server.route("GET", "/tip/tags", r -> ok(store.get("tip_tags")));
        server.route("GET", "/user/baoliaos", r -> {
            JsonObject user = MineRoutes.tokenUser(store, r);
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            JsonArray mine = new JsonArray();
            for (JsonElement tip : store.get("tips").getAsJsonArray()) {
                if (tip.getAsJsonObject().get("user_id").getAsString().equals(user.get("userId").getAsString())) {
                    mine.add(tip);
                }
            }
            return ok(page(mine, r));
        });
        server.route("POST", "/user/fileupload2", r -> {
            if (MineRoutes.tokenUser(store, r) == null) {
                return reply(401, "请先登录", null);
            }
            JsonArray urls = new JsonArray();
            for (Request.Part part : r.parts()) {
                if (part.filename != null) {
                    String path = "uploads/" + UUID.randomUUID() + "-" + part.filename;
                    files.put(path, part.data);
                    urls.add(server.url() + path);
                }
            }
            return urls.size() == 0 ? reply(400, "没有文件", null) : ok(urls);
        });
        server.route("GET", "/osspolicy", r -> {
            JsonObject policy = new JsonObject();
            String dir = "tips/" + UUID.randomUUID() + "/";
            String text = "{\"dir\":\"" + dir + "\",\"expire\":" + (System.currentTimeMillis() + 3600_000) + "}";
            policy.addProperty("dir", dir);
            policy.addProperty("policy", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
            policy.addProperty("accessid", ACCESS_ID);
            policy.addProperty("signature", sign(policy.get("policy").getAsString()));
            policy.addProperty("host", server.url() + "oss");
            return ok(policy);
        });
        // the upload host: a form whose policy is signed here, holding a key under the policy's dir
        server.route("POST", "/oss", r -> {
            Map<String, Request.Part> form = new java.util.HashMap<>();
            for (Request.Part part : r.parts()) {
                form.put(part.name, part);
            }
            Request.Part file = form.get("file");
            if (file == null || form.get("policy") == null || form.get("key") == null || form.get("signature") == null
                    || !ACCESS_ID.equals(text(form.get("OSSAccessKeyId")))
                    || !sign(text(form.get("policy"))).equals(text(form.get("signature")))) {
                throw new IllegalArgumentException("policy refused");
            }
            JsonObject policy = JsonParser.parseString(new String(Base64.getDecoder().decode(text(form.get("policy"))), StandardCharsets.UTF_8)).getAsJsonObject();
            // Alibaba Cloud OSS reads a POST policy's expiry from an "expiration" field in ISO
            // 8601 time, and its rules from a "conditions" list, such as a starts-with rule on the
            // key; this stub's policy has neither, only "dir" and "expire" in epoch milliseconds,
            // and the key's prefix and the time are checked here from those two fields.
            if (!text(form.get("key")).startsWith(policy.get("dir").getAsString()) || policy.get("expire").getAsLong() < System.currentTimeMillis()) {
                throw new IllegalArgumentException("key or time out of policy");
            }
            files.put("oss/" + text(form.get("key")), file.data);
            return new byte[0];
        });
        server.route("GET", "/(uploads/.+|oss/.+)", r -> {
            byte[] data = files.get(r.path(1));
            if (data == null) {
                throw new IllegalArgumentException("no file " + r.path(1));
            }
            return data;
        });
        server.route("POST", "/user/createtip", r -> {
            JsonObject user = MineRoutes.tokenUser(store, r);
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            String title = r.param("title");
            String content = r.param("content");
            if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
                return reply(400, "请完善爆料标题和内容", null);
            }
            JsonArray tips = store.get("tips").getAsJsonArray();
            JsonArray files = r.param("files") == null ? new JsonArray() : JsonParser.parseString(r.param("files")).getAsJsonArray();
            JsonObject tip = new JsonObject();
            int id = 0;
            for (JsonElement t : tips) {
                id = Math.max(id, t.getAsJsonObject().get("id").getAsInt());
            }
            tip.addProperty("id", id + 1);
            tip.addProperty("title", title);
            tip.addProperty("content", content);
            tip.addProperty("image", firstImage(files));
            tip.addProperty("status", 0);
            tip.add("user_id", user.get("userId"));
            tip.add("username", user.get("nickName"));
            tip.add("useravatar", user.get("avatar"));
            tip.addProperty("create_at", System.currentTimeMillis() / 1000);
            tip.add("tags", r.param("tags") == null ? new JsonArray() : JsonParser.parseString(r.param("tags")));
            tip.add("files", files);
            // newest first
            JsonArray updated = new JsonArray();
            updated.add(tip);
            updated.addAll(tips);
            store.put("tips", updated);
            return ok(null);
        });
    }

    /** The page of per_page items numbered page (from 1). */
    private static JsonArray page(JsonArray all, Request r) {
        int page = Integer.parseInt(r.param("page"));
        int size = Integer.parseInt(r.param("per_page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String firstImage(JsonArray files) {
        for (JsonElement f : files) {
            if ("image".equals(f.getAsJsonObject().get("type").getAsString())) {
                return f.getAsJsonObject().get("url").getAsString();
            }
        }
        return "";
    }

    private static String text(Request.Part part) {
        return part == null ? null : part.text();
    }

    private static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
