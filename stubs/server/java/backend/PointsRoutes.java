/*
 * Stand-in for the app's backend: the points domain. A tracked action (POST /doAction) earns the
 * signed-in user the points its rule gives, up to the rule's daily count; the totals, today's rules,
 * the days and the income/expense pages follow from the records kept.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.ok;
import static backend.MineRoutes.body;
import static backend.MineRoutes.fail;
import static backend.MineRoutes.on;
import static backend.MineRoutes.str;

class PointsRoutes implements BackendServer.Routes {
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        on(server, "POST", "/points/doAction", r -> {
            JsonObject user = MineRoutes.user(store, r);
            JsonObject rule = MineRoutes.find(store, "point_rules", "action", str(body(r), "action"));
            if (user == null || rule == null) {
                return fail(user == null ? "请先登录" : "没有这项积分规则");
            }
            if (today(user, rule) >= rule.get("maxTimes").getAsInt()) {
                return fail("今日该项积分已达上限");
            }
            Date now = new Date();
            JsonObject record = new JsonObject();
            record.add("userId", user.get("userId"));
            record.add("action", rule.get("action"));
            record.add("name", rule.get("name"));
            record.add("integration", rule.get("integration"));
            record.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
            record.addProperty("createdOnlyDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
            store.get("point_records").getAsJsonArray().add(record);
            return ok(null);
        });
        on(server, "POST", "/points/queryMyPoints", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            int total = 0;
            for (JsonObject record : records(user, null)) {
                total += record.get("integration").getAsInt();
            }
            JsonObject points = new JsonObject();
            points.addProperty("integration", total);
            return ok(points);
        });
        on(server, "POST", "/points/queryMyPointsRuleToday", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray rules = new JsonArray();
            for (JsonElement e : store.get("point_rules").getAsJsonArray()) {
                JsonObject rule = e.getAsJsonObject().deepCopy();
                rule.addProperty("todayTimes", today(user, rule));
                rules.add(rule);
            }
            return ok(rules);
        });
        on(server, "POST", "/points/getPointsRemark", r -> ok(store.get("point_remark").getAsJsonObject().get("html")));
        on(server, "POST", "/points/queryMyPointsRuleByDateList", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            Map<String, Integer> days = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonObject record : records(user, "0")) {
                days.merge(record.get("createdOnlyDate").getAsString(), record.get("integration").getAsInt(), Integer::sum);
            }
            JsonArray all = new JsonArray();
            for (Map.Entry<String, Integer> day : days.entrySet()) {
                JsonObject history = new JsonObject();
                history.addProperty("date", day.getKey());
                history.addProperty("integration", day.getValue());
                all.add(history);
            }
            return ok(MineRoutes.page(all, body(r).get("page").getAsInt(), 20));
        });
        on(server, "POST", "/points/queryMyPointsPageList", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject b = body(r);
            JsonArray all = new JsonArray();
            for (JsonObject record : records(user, str(b, "type"))) {
                all.add(record);
            }
            int limit = b.get("limit").getAsInt();
            JsonObject page = new JsonObject();
            page.add("currPage", b.get("page"));
            page.addProperty("totalPage", Math.max(1, (all.size() + limit - 1) / limit));
            page.add("list", MineRoutes.page(all, b.get("page").getAsInt(), limit));
            return ok(page);
        });
    }

    /** The user's records, newest first: all, or with type "0" the income, with "1" the expense. */
    private Iterable<JsonObject> records(JsonObject user, String type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray records = store.get("point_records").getAsJsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i).getAsJsonObject();
            int points = record.get("integration").getAsInt();
            if (record.get("userId").equals(user.get("userId"))
                    && (type == null || ("0".equals(type) ? points > 0 : points < 0))) {
                out.add(record);
            }
        }
        return out;
    }

    /** How often the user earned the rule's points today. */
    private int today(JsonObject user, JsonObject rule) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int times = 0;
        for (JsonObject record : records(user, "0")) {
            times += record.get("action").equals(rule.get("action")) && day.equals(record.get("createdOnlyDate").getAsString()) ? 1 : 0;
        }
        return times;
    }
}
