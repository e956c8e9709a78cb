/*
 * Stand-in for the app's backend: the common pages' endpoints (news detail, view counter, comments,
 * favourites, likes, complaint reasons and complaints, live rooms and their red packets). What the app sends is kept: a user's
 * favourites and likes (the user is the "token" header), comments, complaints and view counts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

/**
 * The handlers and helpers read and change the shared store's arrays in place; store is set in
 * register before any route is added. Each handler runs while the server holds the store's lock,
 * so a find followed by an add cannot be interleaved.
 */
class CommonPageRoutes implements BackendServer.Routes {
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // The id is looked for among the stored news first, then in the column rows through
        // columnArticle. The user's favourite goes out as a boolean and is_like as 0 or 1, as the
        // news detail reads them.
        server.route("GET", "/news/(\\w+)", r -> {
            JsonObject news = find("news", "id", r.path(1));
            if (news == null) {
                news = columnArticle(store, r.path(1));
            }
            if (news == null) {
                return reply(404, "内容不存在", null);
            }
            // The copy keeps the per-user fields and the comment count out of the stored record.
            JsonObject detail = news.deepCopy();
            String user = r.header("token");
            detail.addProperty("favourite", user != null && has("favorites", user, r.path(1)));
            detail.addProperty("is_like", user != null && has("likes", user, r.path(1)) ? 1 : 0);
            detail.addProperty("comments", comments(r.path(1)).size());
            return ok(detail);
        });
        // An album reports is_favorite as 0 or 1 and puts its comment count under "comment",
        // unlike the news detail's "favourite" and "comments".
        server.route("GET", "/albums/(\\d+)", r -> {
            JsonObject album = find("albums", "id", r.path(1));
            if (album == null) {
                return reply(404, "图集不存在", null);
            }
            JsonObject detail = album.deepCopy();
            String user = r.header("token");
            detail.addProperty("is_favorite", user != null && has("favorites", user, r.path(1)) ? 1 : 0);
            detail.addProperty("comment", comments(r.path(1)).size());
            return ok(detail);
        });
        // A counter is created at 0 the first time an id is seen and is then raised, so the first
        // call answers 1; the stored counter itself is returned.
        server.route("POST", "/views/(\\w+)", r -> {
            JsonObject counter = find("views", "id", r.path(1));
            if (counter == null) {
                counter = new JsonObject();
                counter.addProperty("id", r.path(1));
                counter.addProperty("views", 0);
                store.get("views").getAsJsonArray().add(counter);
            }
            counter.addProperty("views", counter.get("views").getAsInt() + 1);
            return ok(counter);
        });
        // Adding a favourite takes the id from a form parameter, and removing one takes it from
        // the path; both go through toggle.
        server.route("POST", "/user/favorites", r -> toggle("favorites", r.header("token"), r.param("id"), true));
        server.route("DELETE", "/user/favorites/(\\w+)", r -> toggle("favorites", r.header("token"), r.path(1), false));
        // The like is flipped: liked is true when the user had no mark. The reply gives type 1 for
        // liked now and the count of marks on the id from all users; with two earlier likes, a
        // third user's like gives type 1 and likes 3.
        server.route("POST", "/media_assets/(\\w+)/like", r -> {
            String user = r.header("token");
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            boolean liked = !has("likes", user, r.path(1));
            toggle("likes", user, r.path(1), liked);
            JsonObject bean = new JsonObject();
            bean.addProperty("type", liked ? 1 : 0);
            bean.addProperty("likes", count("likes", r.path(1)));
            return ok(bean);
        });
        // The comments come in two modes. Any last_comment_id, even an empty one, selects
        // incremental mode; without it the newest-first list is paged, by default page 1 of 10.
        server.route("GET", "/comments/(\\w+)", r -> {
            JsonArray all = comments(r.path(1));
            JsonArray page = new JsonArray();
            String last = r.param("last_comment_id");
            if (last != null) {
                // the newest first, only those after the last one the app has
                for (JsonElement c : all) {
                    // An empty last id counts as 0, so every comment is returned; a last id that
                    // is not a number makes parseInt throw, which gives a 500.
                    if (c.getAsJsonObject().get("comment_id").getAsInt() > Integer.parseInt(last.isEmpty() ? "0" : last)) {
                        page.add(c);
                    }
                }
                return ok(page);
            }
            int size = r.param("per_page") == null ? 10 : Integer.parseInt(r.param("per_page"));
            // Page 2 with 10 a page starts at index 10 and stops before 20 or at the end of the
            // list; a page past the end gives an empty array.
            int from = (Integer.parseInt(r.param("page") == null ? "1" : r.param("page")) - 1) * size;
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            return ok(page);
        });
        server.route("POST", "/comments", r -> {
            String user = r.header("token");
            String content = r.param("content");
            // The login check comes before the content check, so a guest with an empty comment
            // gets 401, not 400.
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            if (content == null || content.trim().isEmpty() || r.param("id") == null) {
                return reply(400, "评论内容不能为空", null);
            }
            JsonArray comments = store.get("comments").getAsJsonArray();
            JsonObject comment = new JsonObject();
            // The new id is one past the number of stored comments: with 4 stored, the new comment
            // gets 5. The incremental mode relies on this to find comments newer than the app's
            // last one.
            comment.addProperty("comment_id", comments.size() + 1);
            comment.addProperty("news_id", r.param("id"));
            // The token is kept under "user", and a missing father_id is stored as "0".
            comment.addProperty("father_id", r.param("father_id") == null ? "0" : r.param("father_id"));
            comment.addProperty("user", user);
            // A token that matches no user still posts, as the guest name with an empty avatar.
            author(comment, "username", MineRoutes.tokenUser(store, r));
            comment.addProperty("content", content.trim());
            comment.addProperty("create_at", System.currentTimeMillis() / 1000);
            comments.add(comment);
            return ok(comment);
        });
        // The byte array makes the dispatcher send the page as application/octet-stream; it lists
        // the item's comments newest first.
        server.route("GET", "/comment/(\\w+)\\.html", r -> {
            StringBuilder html = new StringBuilder("<html><body><h3>评论</h3>");
            for (JsonElement c : comments(r.path(1))) {
                html.append("<p>").append(c.getAsJsonObject().get("username").getAsString()).append("：")
                        .append(c.getAsJsonObject().get("content").getAsString()).append("</p>");
            }
            return html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // Each call makes and stores a new random token tied to the user's userId and returns only
        // the token.
        server.route("POST", "/user/authorize_token", r -> {
            JsonObject user = MineRoutes.tokenUser(store, r);
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("authorize_token", java.util.UUID.randomUUID().toString().replace("-", ""));
            grant.add("user", user.get("userId"));
            store.get("authorize_tokens").getAsJsonArray().add(grant);
            JsonObject data = new JsonObject();
            data.add("authorize_token", grant.get("authorize_token"));
            return ok(data);
        });
        server.route("GET", "/lives/detail", r -> {
            // A missing id is looked up as the empty string.
            JsonObject live = find("lives", "id", r.param("id") == null ? "" : r.param("id"));
            if (live == null) {
                return reply(404, "直播不存在", null);
            }
            JsonObject detail = live.deepCopy();
            String user = r.header("token");
            detail.addProperty("favourite", user != null && has("favorites", user, live.get("id").getAsString()));
            detail.addProperty("is_like", user != null && has("likes", user, live.get("id").getAsString()) ? 1 : 0);
            // The reported counts are the stored fake base plus real activity: the likes marked on
            // the room and the room's view counter. hits_fake goes out as a string.
            detail.addProperty("likes_fake", live.get("likes_fake").getAsInt() + count("likes", live.get("id").getAsString()));
            JsonObject views = find("views", "id", live.get("id").getAsString());
            detail.addProperty("hits_fake", String.valueOf(live.get("hits_fake").getAsInt() + (views == null ? 0 : views.get("views").getAsInt())));
            // the image live posts, the newest first, 10 a page
            JsonArray posts = new JsonArray();
            JsonArray all = live.getAsJsonArray("posts");
            int from = (Integer.parseInt(r.param("page") == null ? "1" : r.param("page")) - 1) * 10;
            // The loop walks backward from the end of posts, 10 a page. With 25 posts, page 1
            // gives indices 24 to 15, page 2 gives 14 to 5, page 3 gives 4 to 0, and page 4 gives
            // an empty list.
            for (int i = all.size() - 1 - from; i >= Math.max(0, all.size() - from - 10); i--) {
                posts.add(all.get(i));
            }
            detail.add("posts", posts);
            return ok(detail);
        });
        // The checks run in a fixed order: no packet gives 200 with has false, not yet open gives
        // 202, all shares taken gives 203, already grabbed gives 205. A user who grabbed a share
        // of a packet now used up therefore gets 203, not 205. The amount is the user's own share
        // if they grabbed one, otherwise an even share.
        server.route("GET", "/lucky_money/has/(\\w+)", r -> {
            JsonObject packet = find("red_packets", "live_id", r.path(1));
            JsonObject data = new JsonObject();
            if (packet == null) {
                data.addProperty("has", false);
                return reply(200, "暂无红包", data);
            }
            data.addProperty("has", true);
            data.add("sendTime", packet.get("send_at"));
            data.add("name", packet.get("name"));
            JsonObject grab = grabOf(r.path(1), r.header("token"));
            int left = packet.get("count").getAsInt() - grabs(r.path(1)).size();
            data.addProperty("amount", grab != null ? grab.get("amount").getAsString() : share(packet));
            if (System.currentTimeMillis() / 1000 < packet.get("send_at").getAsLong()) {
                return reply(202, "红包还未开启", data);
            }
            if (left <= 0) {
                return reply(203, "红包已抢完", data);
            }
            return grab != null ? reply(205, "已领取", data) : reply(200, "成功", data);
        });
        // Grabbing is idempotent per token. A repeat call finds the earlier grab and returns the
        // same amount, without a new record or a second credit.
        server.route("GET", "/lucky_money/start/(\\w+)", r -> {
            String user = r.header("token");
            JsonObject packet = find("red_packets", "live_id", r.path(1));
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            if (packet == null || System.currentTimeMillis() / 1000 < packet.get("send_at").getAsLong()) {
                return reply(202, "红包还未开启", null);
            }
            JsonObject grab = grabOf(r.path(1), user);
            if (grab == null) {
                // The limit is the packet's count of shares against the grabs recorded for the
                // room.
                if (grabs(r.path(1)).size() >= packet.get("count").getAsInt()) {
                    return reply(203, "红包已抢完", null);
                }
                grab = new JsonObject();
                grab.addProperty("live_id", r.path(1));
                grab.addProperty("user", user);
                author(grab, "userName", MineRoutes.tokenUser(store, r));
                grab.addProperty("amount", share(packet));
                grab.addProperty("time", System.currentTimeMillis() / 1000);
                store.get("red_packet_grabs").getAsJsonArray().add(grab);
                // Only a token that matches a user gets the amount credited to a wallet; a grab
                // made with another token is recorded but credits nothing.
                if (MineRoutes.tokenUser(store, r) != null) {
                    WalletRoutes.credit(store, MineRoutes.tokenUser(store, r), grab.get("amount").getAsString());
                }
            }
            JsonObject data = new JsonObject();
            data.add("amount", grab.get("amount"));
            data.add("name", packet.get("name"));
            return ok(data);
        });
        server.route("GET", "/lucky_money/list/(\\w+)", r -> {
            JsonObject packet = find("red_packets", "live_id", r.path(1));
            JsonObject data = new JsonObject();
            // A room without a packet still answers 200, with a null name and its grabs, if any.
            data.add("name", packet == null ? null : packet.get("name"));
            data.add("list", grabs(r.path(1)));
            return ok(data);
        });
        server.route("GET", "/report/list", r -> ok(store.get("report_reasons")));
        server.route("POST", "/report/add", r -> {
            // A missing list parameter makes fromJson return null, which gives 400; malformed JSON
            // throws and gives a 500.
            JsonArray reasons = BackendServer.GSON.fromJson(r.param("list"), JsonArray.class);
            if (reasons == null || reasons.size() == 0) {
                return reply(400, "请选择投诉原因", null);
            }
            JsonObject report = new JsonObject();
            report.addProperty("data_id", r.param("data_id"));
            report.add("list", reasons);
            report.addProperty("remark", r.param("remark"));
            // Complaints need no login, and a missing token is stored as null.
            report.addProperty("user", r.header("token"));
            store.get("reports").getAsJsonArray().add(report);
            return ok(null);
        });
    }

    /** Who took a share of the live room's red packet. */
    private JsonArray grabs(String liveId) {
        // The grabs keep the order in which they were stored.
        JsonArray out = new JsonArray();
        for (JsonElement g : store.get("red_packet_grabs").getAsJsonArray()) {
            if (g.getAsJsonObject().get("live_id").getAsString().equals(liveId)) {
                out.add(g);
            }
        }
        return out;
    }

    private JsonObject grabOf(String liveId, String user) {
        // A null user matches no grab, so a caller without a token always looks as if it has not
        // grabbed.
        for (JsonElement g : grabs(liveId)) {
            if (g.getAsJsonObject().get("user").getAsString().equals(user)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** An even share of the packet, in yuan with two decimals. */
    private static String share(JsonObject packet) {
        // The division is rounded down to two decimals, so the shares can add up to less than the
        // total: 10 yuan in 3 shares gives 3.33 each, 9.99 in all. A count of 0 makes the division
        // throw.
        return new java.math.BigDecimal(packet.get("total").getAsString())
                .divide(new java.math.BigDecimal(packet.get("count").getAsInt()), 2, java.math.RoundingMode.DOWN).toPlainString();
    }

    /** A column row with that id and no article of its own, as its article: the row's title stands for the body, the column's share link for the page. */
    static JsonObject columnArticle(Store store, String id) {
        // The first column, in the order of the columns object, whose blocks hold a titled row
        // with the id gives the article.
        for (Map.Entry<String, JsonElement> column : store.get("columns").getAsJsonObject().entrySet()) {
            JsonObject item = row(column.getValue(), id);
            if (item != null) {
                JsonObject news = new JsonObject();
                news.addProperty("id", id);
                news.add("title", item.get("title"));
                news.add("intro", item.get("title"));
                news.add("thumb", item.get("thumb"));
                news.add("wap_url", column.getValue().getAsJsonObject().get("share_url"));
                // The body is only the row's title as a heading; comments are allowed and no audio
                // is attached.
                news.addProperty("content", "<html><body><h3>" + item.get("title").getAsString() + "</h3></body></html>");
                news.add("created_at", item.get("create_at"));
                news.add("referer_name", item.get("referer_name"));
                news.addProperty("type", "news");
                news.addProperty("can_comment", true);
                news.addProperty("has_audio", 0);
                news.add("audios", new JsonArray());
                return news;
            }
        }
        return null;
    }

    /** The titled row with that id anywhere in a column's blocks, or null. */
    private static JsonObject row(JsonElement e, String id) {
        // The search is depth-first and takes the first match in array order, then in key order. A
        // match needs both title and id; the id is compared as a string, so a numeric 12 matches
        // "12".
        if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                JsonObject found = row(child, id);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("title") && o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                JsonObject found = row(child.getValue(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first object in the named data whose key has the value. */
    private JsonObject find(String name, String key, String value) {
        // Values are compared as strings, so the numeric ids in the data match the ids taken from
        // the path.
        for (JsonElement e : store.get(name).getAsJsonArray()) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The comments on an item, the newest first. */
    private JsonArray comments(String id) {
        JsonArray out = new JsonArray();
        JsonArray all = store.get("comments").getAsJsonArray();
        // New comments are appended, so walking from the end gives the newest first.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("news_id").getAsString().equals(id)) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    private boolean has(String name, String user, String id) {
        for (JsonElement e : store.get(name).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user").getAsString().equals(user) && o.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private int count(String name, String id) {
        int n = 0;
        for (JsonElement e : store.get(name).getAsJsonArray()) {
            n += e.getAsJsonObject().get("id").getAsString().equals(id) ? 1 : 0;
        }
        return n;
    }

    /** Adds or removes the user's mark on an item; only a signed-in user has marks. */
    private JsonObject toggle(String name, String user, String id, boolean on) {
        if (user == null) {
            return reply(401, "请先登录", null);
        }
        if (id == null) {
            return reply(400, "缺少id", null);
        }
        JsonArray marks = store.get(name).getAsJsonArray();
        // Every existing mark of this user on this id is removed first, so duplicate marks
        // collapse and a repeated add leaves exactly one. The walk goes backward so that a removal
        // does not shift the entries still to be checked.
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject o = marks.get(i).getAsJsonObject();
            if (o.get("user").getAsString().equals(user) && o.get("id").getAsString().equals(id)) {
                marks.remove(i);
            }
        }
        if (on) {
            JsonObject mark = new JsonObject();
            mark.addProperty("user", user);
            mark.addProperty("id", id);
            marks.add(mark);
        }
        return ok(null);
    }

    /** The nickname (under key) and avatar of the token's user, or a guest's. */
    private static void author(JsonObject to, String key, JsonObject user) {
        // The name falls back to the guest name when there is no user or no nickName; the avatar
        // is "" when it is missing or JSON null.
        to.addProperty(key, user != null && user.has("nickName") ? user.get("nickName").getAsString() : "网友");
        to.addProperty("avatar", user != null && user.has("avatar") && !user.get("avatar").isJsonNull() ? user.get("avatar").getAsString() : "");
    }
}
