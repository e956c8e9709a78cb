/*
 * Stand-in for the app's backend: search. The hot words come from data/search_hot.json; a search
 * looks through the news columns' items (data/columns.json) for titles holding the keyword and
 * answers one page of them as a news list block (type2020 1402).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.ok;

class SearchRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "/search/hot", r -> ok(store.get("search_hot")));
        server.route("POST", "/columns_common/search", r -> {
            String keyword = r.param("q");
            int page = Integer.parseInt(r.param("p"));
            JsonArray found = new JsonArray();
            Set<String> ids = new HashSet<>();
            for (Map.Entry<String, JsonElement> column : store.get("columns").getAsJsonObject().entrySet()) {
                for (JsonElement block : column.getValue().getAsJsonObject().get("block").getAsJsonArray()) {
                    if (!block.getAsJsonObject().has("items")) {
                        continue;
                    }
                    for (JsonElement item : block.getAsJsonObject().get("items").getAsJsonArray()) {
                        JsonObject news = item.getAsJsonObject();
                        if (news.get("title").getAsString().contains(keyword) && ids.add(news.get("id").getAsString())) {
                            found.add(news);
                        }
                    }
                }
            }
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * NewsRoutes.PAGE; i >= 0 && i < found.size() && i < page * NewsRoutes.PAGE; i++) {
                items.add(found.get(i));
            }
            JsonObject block = new JsonObject();
            block.addProperty("id", "search");
            block.addProperty("type2020", 1402);
            block.add("items", items);
            JsonArray blocks = new JsonArray();
            blocks.add(block);
            JsonObject data = new JsonObject();
            data.add("block", blocks);
            return ok(data);
        });
    }
}
