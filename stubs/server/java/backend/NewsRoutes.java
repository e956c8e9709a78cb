/*
 * Stand-in for the app's backend: the news module's endpoints (channel menus and their order, the
 * layout template, columns with their blocks and items, searches, matrix subscriptions, the
 * recommend feed and the government-affairs lists). Columns are cut into pages of PAGE blocks (or,
 * with fewer blocks, their items into pages of PAGE); what a user sends is kept per "token" header:
 * the channel order and the subscriptions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

class NewsRoutes implements BackendServer.Routes {
    static final int PAGE = 8;
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        server.route("GET", "/menu", r -> {
            JsonObject menu = menu(r.param("type"), r.header("token"));
            JsonArray data = new JsonArray();
            if (menu != null) {
                data.add(menu);
            }
            return ok(data);
        });
        server.route("GET", "/menu/(\\w+)", r -> {
            JsonObject menu = menu(r.path(1), r.header("token"));
            return menu == null ? reply(404, "菜单不存在", null) : ok(menu);
        });
        server.route("POST", "/columns_new/sort", r -> {
            JsonObject order = new JsonObject();
            order.add("data", JsonParser.parseString(r.param("data")));
            order.add("del", JsonParser.parseString(r.param("del")));
            userData("channel_orders", r.header("token")).add("home", order);
            return ok(null);
        });
        server.route("GET", "/app_template", r -> ok(store.get("app_template")));
        server.route("GET", "/columns_common/new_town_search", r -> {
            JsonObject block = new JsonObject();
            block.addProperty("type2020", 1402);
            block.add("items", cut(search(r.param("keywords")), page(r), null));
            JsonObject data = new JsonObject();
            data.add("block", block);
            return ok(data);
        });
        server.route("GET", "/columns_common/(subscribe|unsubscribe)/(\\w+)", r -> {
            if (r.header("token") == null) {
                return reply(401, "请先登录", null);
            }
            JsonObject subs = userData("subscriptions", r.header("token"));
            if (r.path(1).equals("subscribe")) {
                subs.addProperty(r.path(2), true);
            } else {
                subs.remove(r.path(2));
            }
            return ok(null);
        });
        server.route("GET", "/columns_(?:common|new)/(\\w+)", r -> {
            JsonObject column = column(r.path(1));
            return column == null ? reply(404, "栏目不存在", new JsonObject()) : ok(page(column, r));
        });
        server.route("GET", "/api/algo/getRec", r -> {
            JsonArray all = store.get("recommend").getAsJsonArray();
            int size = Integer.parseInt(r.param("pageSize"));
            int from = (Integer.parseInt(r.param("page")) - 1) * size;
            JsonArray data = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                data.add(all.get(i));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("total", all.size());
            bean.add("data", data);
            return bean;
        });
        server.route("POST", "/service-i/(\\w+)", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.get("gov_affairs").getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                boolean match = true;
                for (Map.Entry<String, String> p : r.params().entrySet()) {
                    if (row.has(p.getKey()) && !row.get(p.getKey()).getAsString().equals(p.getValue())) {
                        match = false;
                    }
                }
                if (match) {
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("categoryinfo", rows);
            return ok(data);
        });
    }

    /** A menu; the home menu follows the order the user saved (selected channels by sort, the rest unselected). */
    private JsonObject menu(String key, String user) {
        JsonObject menus = store.get("menus").getAsJsonObject();
        if (key == null || !menus.has(key)) {
            return null;
        }
        JsonObject menu = menus.get(key).getAsJsonObject().deepCopy();
        JsonObject orders = userData("channel_orders", user);
        if (!orders.has(key)) {
            return menu;
        }
        List<JsonObject> channels = new ArrayList<>();
        for (String part : new String[]{"sub", "other"}) {
            if (menu.has(part)) {
                menu.get(part).getAsJsonArray().forEach(c -> channels.add(c.getAsJsonObject()));
            }
        }
        JsonArray sub = new JsonArray();
        JsonArray other = new JsonArray();
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : orders.get(key).getAsJsonObject().get("data").getAsJsonArray()) {
            for (JsonObject c : channels) {
                if (c.get("id").getAsString().equals(e.getAsJsonObject().get("id").getAsString())) {
                    JsonObject copy = c.deepCopy();
                    copy.add("sort", e.getAsJsonObject().get("sort"));
                    sorted.add(copy);
                }
            }
        }
        sorted.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        sorted.forEach(sub::add);
        for (JsonObject c : channels) {
            if (sorted.stream().noneMatch(s -> s.get("id").equals(c.get("id")))) {
                other.add(c);
            }
        }
        menu.add("sub", sub);
        menu.add("other", other);
        return menu;
    }

    /** A column by id, or a column holding just the block with that id (a block's later pages). */
    private JsonObject column(String id) {
        JsonObject columns = store.get("columns").getAsJsonObject();
        if (columns.has(id)) {
            return columns.get(id).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> c : columns.entrySet()) {
            for (JsonElement b : c.getValue().getAsJsonObject().get("block").getAsJsonArray()) {
                if (b.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject column = new JsonObject();
                    column.addProperty("id", id);
                    JsonArray block = new JsonArray();
                    block.add(b);
                    column.add("block", block);
                    return column;
                }
            }
        }
        return null;
    }

    /** One page of a column for this user: blocks by page, or the items of its blocks by page and last_data_id; subscriptions marked and filtered. */
    private JsonObject page(JsonObject column, Request r) {
        JsonObject page = column.deepCopy();
        JsonArray blocks = column.get("block").getAsJsonArray();
        JsonArray out = new JsonArray();
        int n = page(r);
        JsonObject subs = userData("subscriptions", r.header("token"));
        boolean onlySubscribed = "1".equals(r.param("show_subscribe"));
        String category = r.param("sub_category_id");
        String keywords = r.param("keywords");
        boolean byBlocks = blocks.size() > PAGE;
        for (int i = 0; i < blocks.size(); i++) {
            if (byBlocks && (i < (n - 1) * PAGE || i >= n * PAGE)) {
                continue;
            }
            JsonObject block = blocks.get(i).getAsJsonObject().deepCopy();
            if (category != null && !category.isEmpty() && !block.get("id").getAsString().equals(category)) {
                continue;
            }
            JsonArray items = new JsonArray();
            if (block.has("items")) {
                for (JsonElement e : block.get("items").getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    item.addProperty("issubscribe", subs.has(item.get("id").getAsString()) ? 1 : 0);
                    if ((!onlySubscribed || subs.has(item.get("id").getAsString()))
                            && (keywords == null || item.get("title").getAsString().contains(keywords))) {
                        items.add(item);
                    }
                }
                block.add("items", byBlocks ? items : cut(items, n, r.param("last_data_id")));
                if (!byBlocks && n > 1 && block.get("items").getAsJsonArray().size() == 0) {
                    continue;
                }
            }
            out.add(block);
        }
        page.add("block", out);
        if (column.has("subscribe_count")) {
            // a matrix column: whether this user follows it, and how many do
            int followers = 0;
            for (Map.Entry<String, JsonElement> user : store.get("subscriptions").getAsJsonObject().entrySet()) {
                followers += user.getValue().getAsJsonObject().has(column.get("id").getAsString()) ? 1 : 0;
            }
            page.addProperty("issubscribe", subs.has(column.get("id").getAsString()) ? 1 : 0);
            page.addProperty("subscribe_count", column.get("subscribe_count").getAsInt() + followers);
        }
        return page;
    }

    /** Up to PAGE items: those after last_data_id when it is given, else page n. */
    private static JsonArray cut(JsonArray items, int n, String lastId) {
        int from = (n - 1) * PAGE;
        if (lastId != null && !lastId.isEmpty()) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAsJsonObject().get("id").getAsString().equals(lastId)) {
                    from = i + 1;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + PAGE); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static int page(Request r) {
        return r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
    }

    /** Items of every column whose title holds the keywords. */
    private JsonArray search(String keywords) {
        JsonArray found = new JsonArray();
        for (Map.Entry<String, JsonElement> c : store.get("columns").getAsJsonObject().entrySet()) {
            for (JsonElement b : c.getValue().getAsJsonObject().get("block").getAsJsonArray()) {
                if (b.getAsJsonObject().has("items")) {
                    for (JsonElement e : b.getAsJsonObject().get("items").getAsJsonArray()) {
                        if (keywords != null && e.getAsJsonObject().get("title").getAsString().contains(keywords)) {
                            found.add(e);
                        }
                    }
                }
            }
        }
        return found;
    }

    /** What one user (the token header; "guest" without one) has sent under name. */
    private JsonObject userData(String name, String user) {
        JsonElement all = store.get(name);
        if (!all.isJsonObject()) {
            all = new JsonObject();
            store.put(name, all);
        }
        String key = user == null ? "guest" : user;
        if (!all.getAsJsonObject().has(key)) {
            all.getAsJsonObject().add(key, new JsonObject());
        }
        return all.getAsJsonObject().get(key).getAsJsonObject();
    }
}
