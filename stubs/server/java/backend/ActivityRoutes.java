/*
 * Stand-in for the app's backend: events (活动) with their sign-ups. data/events.json gives each
 * event its start and end as days from the server's start (so running, coming and finished events
 * stay so); a signed-in user (the "token" header) signs up to a running event once, and the lists
 * and details say whether they have.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

class ActivityRoutes implements BackendServer.Routes {
    private static final long DAY = 86400;
    private final long started = System.currentTimeMillis() / 1000;
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        server.route("GET", "/events", r -> ok(MineRoutes.page(listed(null, r.header("token")), Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page")))));
        server.route("GET", "/events/getMySignupList", r -> {
            JsonObject user = MineRoutes.tokenUser(store, r);
            return user == null ? reply(401, "请先登录", null) : ok(MineRoutes.page(listed(user, r.header("token")), Integer.parseInt(r.param("page")), Integer.parseInt(r.param("per_page"))));
        });
        server.route("GET", "/events/(\\d+)", r -> {
            JsonObject event = find(r.path(1));
            return event == null ? reply(404, "活动不存在", null) : ok(event(event, r.header("token")));
        });
        server.route("POST", "/events/(\\d+)/signup", r -> {
            JsonObject user = MineRoutes.tokenUser(store, r);
            JsonObject event = find(r.path(1));
            if (user == null) {
                return reply(401, "请先登录", null);
            }
            if (event == null) {
                return reply(404, "活动不存在", null);
            }
            JsonObject shown = event(event, r.header("token"));
            long now = System.currentTimeMillis() / 1000;
            if (!"1".equals(status(shown)) || now < shown.get("start_time").getAsLong() || now > shown.get("end_time").getAsLong()) {
                return reply(400, "活动不在报名时间内", null);
            }
            if (shown.get("is_signup").getAsInt() == 1) {
                return reply(400, "已报名", null);
            }
            event.getAsJsonArray("signups").add(r.header("token"));
            return ok(null);
        });
    }

    private JsonObject find(String id) {
        for (JsonElement e : store.get("events").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                if (!e.getAsJsonObject().has("signups")) {
                    e.getAsJsonObject().add("signups", new JsonArray());
                }
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An event as the app reads it: times from the day offsets, the user's sign-up, list fields. */
    private JsonObject event(JsonObject event, String token) {
        JsonObject shown = event.deepCopy();
        shown.remove("signups");
        shown.addProperty("start_time", started + shown.remove("start_day").getAsLong() * DAY);
        shown.addProperty("end_time", started + shown.remove("end_day").getAsLong() * DAY);
        shown.addProperty("is_signup", token != null && event.has("signups") && event.getAsJsonArray("signups").contains(new com.google.gson.JsonPrimitive(token)) ? 1 : 0);
        shown.addProperty("type", "events");
        shown.addProperty("display_type", "205");
        return shown;
    }

    /** The events not deleted (status 3), or those the user signed up to. */
    private JsonArray listed(JsonObject signedUpBy, String token) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.get("events").getAsJsonArray()) {
            JsonObject shown = event(find(e.getAsJsonObject().get("id").getAsString()), token);
            if (signedUpBy != null ? shown.get("is_signup").getAsInt() == 1 : !"3".equals(status(shown))) {
                list.add(shown);
            }
        }
        return list;
    }

    private static String status(JsonObject event) {
        JsonElement status = event.get("status");
        return status == null || status.isJsonNull() ? null : status.getAsString();
    }
}
