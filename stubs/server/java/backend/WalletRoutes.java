/*
 * Stand-in for the app's backend: the wallet domain. Every request carries the wallet signature of
 * SignUtil (md5 of the sorted name=value pairs with userId, sourceId and ts) and must come from that
 * user's session. A wallet per user: balance, limits, SMS approval, the bound WeChat account,
 * withdrawal applications and the cash history.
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
import static backend.BackendServer.reply;
import static backend.MineRoutes.body;
import static backend.MineRoutes.fail;
import static backend.MineRoutes.str;

class WalletRoutes implements BackendServer.Routes {
    private Store store;

    interface WalletHandler {
        Object handle(JsonObject wallet, JsonObject sent);
    }

    @Override
    public void register(BackendServer server) {
        store = server.store;
        wallet(server, "/wallet/info", (wallet, sent) -> {
            JsonObject info = new JsonObject();
            info.add("blanceAmount", wallet.get("balance"));
            info.add("dayMaxLimit", wallet.get("dayMaxLimit"));
            info.add("monthMaxLimit", wallet.get("monthMaxLimit"));
            JsonObject month = new JsonObject();
            month.addProperty("withdrawAmount", withdrawn(wallet, "yyyy-MM"));
            info.add("currentMonthStatistics", month);
            info.add("appSMSAuthorized", wallet.get("appSMSAuthorized"));
            info.addProperty("bindWx", wallet.has("openid"));
            JsonObject weixin = new JsonObject();
            weixin.add("openid", wallet.get("openid"));
            info.add("weixin", weixin);
            return ok(info);
        });
        wallet(server, "/wallet/sendSmsCode", (wallet, sent) -> {
            if (str(sent, "mobile") == null || !str(sent, "mobile").matches("\\d{11}")) {
                return fail("手机号填写不正确");
            }
            MineRoutes.issueCode(store, str(sent, "mobile"));
            return reply(200, "验证码已发送", null);
        });
        wallet(server, "/wallet/validSmsCode", (wallet, sent) -> {
            JsonObject user = MineRoutes.find(store, "users", "userId", wallet.get("userId").getAsString());
            if (!str(sent, "mobile", "").equals(str(user, "mobile")) || !MineRoutes.checkCode(store, str(sent, "mobile"), str(sent, "code"))) {
                return fail("验证码错误");
            }
            wallet.addProperty("appSMSAuthorized", true);
            return reply(200, "认证成功", null);
        });
        wallet(server, "/wallet/bindAccount", (wallet, sent) -> {
            if (!"0".equals(str(sent, "type")) || str(sent, "accountId") == null) {
                return fail("账户信息不完整");
            }
            wallet.addProperty("openid", str(sent, "accountId"));
            return ok(null);
        });
        wallet(server, "/wallet/applyWithDraw", (wallet, sent) -> {
            double amount = Double.parseDouble(str(sent, "amount", "0"));
            String refused = !wallet.get("appSMSAuthorized").getAsBoolean() ? "请先完成短信认证"
                    : !wallet.has("openid") ? "请先绑定微信"
                    : amount < 1 ? "提现金额不得小于1.00元"
                    : amount > wallet.get("balance").getAsDouble() ? "提现金额超出余额范围"
                    : withdrawn(wallet, "yyyy-MM-dd") + amount > wallet.get("dayMaxLimit").getAsDouble() ? "超出每日提现限额"
                    : withdrawn(wallet, "yyyy-MM") + amount > wallet.get("monthMaxLimit").getAsDouble() ? "超出每月提现限额" : null;
            if (refused != null) {
                return fail(refused);
            }
            wallet.addProperty("balance", Math.round((wallet.get("balance").getAsDouble() - amount) * 100) / 100.0);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            JsonObject apply = new JsonObject();
            apply.add("userId", wallet.get("userId"));
            apply.addProperty("amount", String.format("%.2f", amount));
            apply.addProperty("status", 0);
            apply.addProperty("remark", "审核中");
            apply.addProperty("createdTime", now);
            store.get("wallet_applies").getAsJsonArray().add(apply);
            JsonObject record = new JsonObject();
            record.add("userId", wallet.get("userId"));
            record.addProperty("title", "提现到微信");
            record.addProperty("createdTime", now);
            record.addProperty("incomeType", 0);
            record.addProperty("amount", String.format("%.2f", amount));
            store.get("wallet_records").getAsJsonArray().add(record);
            return reply(200, "提现申请已提交", null);
        });
        wallet(server, "/wallet/queryMyApply", (wallet, sent) -> {
            JsonObject list = new JsonObject();
            list.add("list", newestFirst("wallet_applies", wallet));
            return ok(list);
        });
        wallet(server, "/wallet/query", (wallet, sent) -> {
            JsonArray all = newestFirst("wallet_records", wallet);
            int size = Integer.parseInt(str(sent, "pageSize", "20"));
            JsonObject page = new JsonObject();
            page.addProperty("totalCount", all.size());
            page.addProperty("totalPage", (all.size() + size - 1) / size);
            page.add("list", MineRoutes.page(all, Integer.parseInt(str(sent, "pageNo", "1")), size));
            return ok(page);
        });
    }

    /** A wallet endpoint: the signature must hold and the signed userId be the session's user. */
    private void wallet(BackendServer server, String path, WalletHandler handler) {
        MineRoutes.on(server, "POST", path, r -> {
            JsonObject sent = body(r);
            Map<String, String> fields = new TreeMap<>();
            for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (!e.getKey().equals("sign")) {
                    fields.put(e.getKey(), e.getValue().isJsonNull() ? "null" : e.getValue().getAsString());
                }
            }
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
            }
            if (!MineRoutes.md5(text.toString()).equals(str(sent, "sign"))) {
                return reply(401, "签名错误", null);
            }
            JsonObject user = MineRoutes.user(store, r);
            if (user == null || !user.get("userId").getAsString().equals(str(sent, "userId"))) {
                return fail("请先登录");
            }
            return handler.handle(walletOf(store, user), sent);
        });
    }

    /** The user's wallet, opened empty on first use. */
    private static JsonObject walletOf(Store store, JsonObject user) {
        JsonObject wallet = MineRoutes.find(store, "wallets", "userId", user.get("userId").getAsString());
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.add("userId", user.get("userId"));
            wallet.addProperty("balance", 0.0);
            wallet.addProperty("dayMaxLimit", 200);
            wallet.addProperty("monthMaxLimit", 1000);
            wallet.addProperty("appSMSAuthorized", false);
            store.get("wallets").getAsJsonArray().add(wallet);
        }
        return wallet;
    }

    /** A robbed live red packet: its amount goes into the user's wallet and its cash history. */
    static void credit(Store store, JsonObject user, String amount) {
        JsonObject wallet = walletOf(store, user);
        wallet.addProperty("balance", Math.round((wallet.get("balance").getAsDouble() + Double.parseDouble(amount)) * 100) / 100.0);
        JsonObject record = new JsonObject();
        record.add("userId", wallet.get("userId"));
        record.addProperty("title", "直播红包");
        record.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        record.addProperty("incomeType", 1);
        record.addProperty("amount", amount);
        store.get("wallet_records").getAsJsonArray().add(record);
    }

    /** What the wallet's applications (not failed) took out in the current day or month (the date pattern). */
    private double withdrawn(JsonObject wallet, String pattern) {
        String now = new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
        double sum = 0;
        for (JsonElement e : newestFirst("wallet_applies", wallet)) {
            JsonObject apply = e.getAsJsonObject();
            if (apply.get("status").getAsInt() != 2 && apply.get("createdTime").getAsString().startsWith(now)) {
                sum += apply.get("amount").getAsDouble();
            }
        }
        return sum;
    }

    private JsonArray newestFirst(String name, JsonObject wallet) {
        JsonArray out = new JsonArray();
        JsonArray all = store.get(name).getAsJsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("userId").equals(wallet.get("userId"))) {
                out.add(all.get(i));
            }
        }
        return out;
    }
}
