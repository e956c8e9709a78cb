/* Stand-in for the app's backend: the start's endpoints (device registration, UI settings, launch ads, upgrade, privacy policy). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static backend.BackendServer.ok;

class AppRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.route("POST", "/client", r -> {
            JsonArray clients = store.get("clients").getAsJsonArray();
            String deviceId = r.param("device_id");
            JsonObject client = null;
            for (JsonElement c : clients) {
                if (c.getAsJsonObject().get("device_id").getAsString().equals(deviceId)) {
                    client = c.getAsJsonObject();
                }
            }
            if (client == null) {
                client = new JsonObject();
                clients.add(client);
                // The hash_id is set only when the record is created, so a device that registers
                // again keeps its first id; a random UUID without its dashes gives 32 hex digits.
                client.addProperty("hash_id", UUID.randomUUID().toString().replace("-", ""));
            }
            // Every request parameter, device_id included, is copied onto the record and
            // overwrites the earlier value, so the device is found again by its id on the next
            // call.
            for (String key : r.params().keySet()) {
                client.addProperty(key, r.param(key));
            }
            JsonObject data = new JsonObject();
            data.add("hash_id", client.get("hash_id"));
            return ok(data);
        });
        server.route("GET", "/advert/top", r -> ok(store.get("ui_settings")));
        server.route("GET", "/advert", r -> ok(store.get("adverts")));
        server.route("GET", "/app", r -> {
            JsonObject latest = store.get("app_version").getAsJsonObject().deepCopy();
            // Status 1 means the stored version is newer than the app's "v": 1.2.0 against 1.1.9
            // gives 1, and equal versions give 0; a missing "v" counts as all zeros, so any
            // non-zero stored version gives 1.
            latest.addProperty("status", compareVersions(latest.get("version").getAsString(), r.param("v")) > 0 ? 1 : 0);
            return ok(latest);
        });
        server.route("GET", "/app/privacy", r -> {
            JsonObject privacy = store.get("privacy").getAsJsonObject().deepCopy();
            String client = r.param("privacy_version_client");
            // This works like the upgrade check: status 1 asks the app to show the policy again,
            // because the stored privacy_version is newer than the one the client reports or the
            // client reports none.
            privacy.addProperty("status", compareVersions(privacy.get("privacy_version").getAsString(), client) > 0 ? 1 : 0);
            return ok(privacy);
        });
    }

    /** Compares dotted numbers part by part: 1.0.10 is newer than 1.0.9; a missing part counts 0. */
    static int compareVersions(String a, String b) {
        // A part that is not a number makes parseInt throw, and the dispatcher answers that with a
        // 500. An empty part of b counts as 0, but an empty part of a still throws.
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        // The loop runs over the longer of the two, so "1.0" against "1.0.0" gives 0; the first
        // part that differs decides the order, so "2.0" against "1.9.9" gives a positive result.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
