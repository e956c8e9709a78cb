/*
 * Stand-in for the app's backend: the goods domain's delivery addresses, kept per signed-in user.
 * The list shows the number masked; the detail has it in full. One address at most is the default.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;
import static backend.MineRoutes.body;
import static backend.MineRoutes.fail;
import static backend.MineRoutes.on;
import static backend.MineRoutes.str;

class GoodsRoutes implements BackendServer.Routes {
    private static final String[] FIELDS = {"recvProvince", "recvProvinceCode", "recvCity", "recvCityCode", "recvCounty",
            "recvCountyCode", "recvAddr", "recvUserName"};
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        on(server, "GET", "/goods/addr/list", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray all = new JsonArray();
            for (JsonObject address : addresses(user)) {
                JsonObject row = address.deepCopy();
                String mobile = str(address, "recvMobileFull", "");
                row.addProperty("recvMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                all.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", MineRoutes.page(all, Integer.parseInt(r.param("page")), 10));
            return ok(page);
        });
        on(server, "POST", "/goods/addr/info/(\\w+)", r -> {
            JsonObject address = own(r, r.path(1));
            return address == null ? fail("地址不存在") : ok(address);
        });
        on(server, "POST", "/goods/addr/add", r -> {
            JsonObject user = MineRoutes.user(store, r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject address = new JsonObject();
            address.addProperty("id", String.valueOf(++lastId));
            address.add("userId", user.get("userId"));
            String error = fill(address, body(r));
            if (error != null) {
                return fail(error);
            }
            store.get("addresses").getAsJsonArray().add(address);
            return reply(200, "添加成功", null);
        });
        on(server, "POST", "/goods/addr/update", r -> {
            JsonObject address = own(r, str(body(r), "id"));
            if (address == null) {
                return fail("地址不存在");
            }
            String error = fill(address, body(r));
            return error == null ? reply(200, "修改成功", null) : fail(error);
        });
        on(server, "POST", "/goods/addr/delete/(\\w+)", r -> {
            JsonObject address = own(r, r.path(1));
            if (address == null) {
                return fail("地址不存在");
            }
            store.get("addresses").getAsJsonArray().remove(address);
            return reply(200, "删除成功", null);
        });
    }

    private int lastId = 100;

    /** Writes what the app sent into the address; an error text when a required field is missing. */
    private String fill(JsonObject address, JsonObject sent) {
        for (String required : new String[]{"recvProvince", "recvCity", "recvAddr", "recvUserName", "recvMobile"}) {
            if (str(sent, required) == null) {
                return "地址填写不完整";
            }
        }
        for (String field : FIELDS) {
            address.addProperty(field, str(sent, field, ""));
        }
        address.addProperty("recvMobileFull", str(sent, "recvMobile"));
        int isDefault = sent.get("recvDefault").getAsInt();
        if (isDefault == 1) {
            for (JsonElement e : store.get("addresses").getAsJsonArray()) {
                if (e.getAsJsonObject().get("userId").equals(address.get("userId"))) {
                    e.getAsJsonObject().addProperty("recvDefault", 0);
                }
            }
        }
        address.addProperty("recvDefault", isDefault);
        return null;
    }

    private java.util.List<JsonObject> addresses(JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : store.get("addresses").getAsJsonArray()) {
            if (e.getAsJsonObject().get("userId").equals(user.get("userId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The signed-in user's address with that id, or null. */
    private JsonObject own(Request r, String id) {
        JsonObject user = MineRoutes.user(store, r);
        JsonObject address = MineRoutes.find(store, "addresses", "id", id);
        return user == null || address == null || !address.get("userId").equals(user.get("userId")) ? null : address;
    }
}
