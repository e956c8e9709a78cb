/*
 * Tests delivery addresses and how the order page gets an address. The first test reaches the
 * address list through the orders page (addressList) and fills the form, choosing a region in a
 * cascading dialog (pick); it checks results in the server's addresses array, filtered per user by
 * addresses(). The second test drives the web bridge directly. jumpAddressList opens the list;
 * picking a row returns result 123 with the address JSON; the orders page then passes that JSON to
 * the page's JavaScript.
 */
package com.fenmevik.component.mine;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenmevik.AppDriver;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.mine.mvp.order.GoodsAddressActivity;
import com.fenmevik.component.mine.mvp.order.MyOrderActivity;
import com.fenmevik.component.mine.mvp.order.OperateAddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders and delivery addresses. */
public class OrdersTest extends MineCase {

    /** The user's addresses the stand-in keeps. */
    private static JsonArray addresses(String mobile) {
        // The new array holds the same element objects as the store, so later server edits to an
        // address show through it.
        JsonArray own = new JsonArray();
        for (com.google.gson.JsonElement e : AppDriver.server().store.get("addresses").getAsJsonArray()) {
            // userId elements are compared with equals, so a number only matches the same number,
            // not the same digits held as a string.
            if (e.getAsJsonObject().get("userId").equals(user("mobile", mobile).get("userId"))) {
                own.add(e);
            }
        }
        return own;
    }

    /** Picks a region in the showing province/city/county list. */
    private void pick(String region) {
        // The dialog's content holds one container whose second child is the list. The same list
        // is refilled as province, then city, then county is picked.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            if (region.equals(list.getItemAtPosition(i))) {
                // performItemClick with a null view still calls the list's item listener with
                // position i.
                list.performItemClick(null, i, i);
                break;
            }
        }
        // The condition is true at once; the call only gives the driver one wait pass before the
        // next level is picked.
        driver.waitUntil(() -> true);
    }

    private Activity addressList() {
        // The address entry sits inside the orders page, so its label must be on screen before
        // row() can click it.
        Activity orders = row("我的订单", MyOrderActivity.class);
        driver.waitUntil(() -> find(orders.getWindow().getDecorView(), "收货地址") != null);
        return row("收货地址", GoodsAddressActivity.class);
    }

    @Test
    public void anAddressIsAddedFromTheOrdersPageOnlyWhenCompleteThenEditedAndDeleted() {
        String mobile = newUser();
        loggedIn(mobile);
        Activity list = addressList();
        Activity form = row("添加新地址", OperateAddressActivity.class);
        // Save checks the region first, then the remaining fields, so each missing piece gets its
        // own toast in turn.
        click("保存");
        waitForToast("请选择省市区");
        tap(form.findViewById(R.id.pcc));
        pick("浙江省");
        pick("丽水市");
        pick("松阳县");
        assertEquals("浙江省 丽水市 松阳县", text(form, R.id.pcc));
        type(R.id.name, "张三");
        click("保存");
        waitForToast("地址填写不完整");
        type(R.id.tel, "13912345678");
        type(R.id.detail, "西屏街道1号");
        click("保存");
        waitForToast("添加成功");
        JsonObject added = addresses(mobile).get(0).getAsJsonObject();
        // The stored record keeps the county code next to the names, and the mobile in full,
        // unmasked.
        assertEquals("331124", added.get("recvCountyCode").getAsString());
        assertEquals("13912345678", added.get("recvMobileFull").getAsString());

        // Back on the list, the number shows its first three and last four digits with four stars
        // between.
        driver.waitUntil(() -> driver.current() == list && find(list.getWindow().getDecorView(), "139****5678") != null);
        // The address line ends with the county, two spaces, then the detail line.
        assertTrue(text(list, R.id.address).endsWith("松阳县  西屏街道1号"));
        Activity edit = row("编辑", OperateAddressActivity.class);
        assertEquals("13912345678", text(edit, R.id.tel));
        type(R.id.detail, "西屏街道2号");
        click("保存");
        waitForToast("修改成功");
        // added is the same object the store holds, so the edit is visible on it without reading
        // the store again.
        assertEquals("西屏街道2号", added.get("recvAddr").getAsString());
        driver.waitUntil(() -> driver.current() == list && text(list, R.id.address).endsWith("松阳县  西屏街道2号"));
        row("编辑", OperateAddressActivity.class);
        click("删除地址");
        waitForToast("删除成功");
        // Deleting removes the entry from the store, leaving this user with none.
        assertEquals(0, addresses(mobile).size());
    }

    @Test
    public void theOrderPageAsksForAnAddressAndGetsThePickedOne() {
        String mobile = newUser();
        loggedIn(mobile);
        // Seeds one default address directly, so the list has a row to pick without going through
        // the form.
        JsonObject address = new JsonObject();
        address.addProperty("id", "9001");
        address.add("userId", user("mobile", mobile).get("userId"));
        for (String[] field : new String[][]{{"recvProvince", "浙江省"}, {"recvCity", "丽水市"}, {"recvCounty", "松阳县"},
                {"recvAddr", "西屏街道1号"}, {"recvUserName", "李四"}, {"recvMobileFull", "13912345678"}}) {
            address.addProperty(field[0], field[1]);
        }
        address.addProperty("recvDefault", 1);
        AppDriver.server().store.get("addresses").getAsJsonArray().add(address);
        Activity orders = row("我的订单", MyOrderActivity.class);
        // The web page lives in a fragment inside the common container, and its webView field is
        // what the bridge is built with.
        CommonWebViewFragment web = (CommonWebViewFragment) ((android.support.v4.app.FragmentActivity) orders)
                .getSupportFragmentManager().findFragmentById(com.fenmevik.component.commonpage.R.id.containerId);
        // Calls the bridge method from the test, as the page's JavaScript would.
        new JsInterface(orders, web.webView).jumpAddressList();
        driver.waitUntil(() -> driver.current() instanceof GoodsAddressActivity);
        Activity list = driver.current();
        driver.waitUntil(() -> find(list.getWindow().getDecorView(), "李四") != null);
        click("李四");
        driver.waitUntil(() -> driver.current() == orders);
        // The list finishes with result code 123 and the picked address serialized as JSON under
        // "data".
        assertEquals(123, shadowOf(list).getResultCode());
        String picked = shadowOf(list).getResultIntent().getStringExtra("data");
        assertTrue(picked.contains("\"recvUserName\":\"李四\""));
        // The result is handed to the orders page by hand, using the list's own intent as the
        // request.
        shadowOf(orders).receiveResult(list.getIntent(), 123, shadowOf(list).getResultIntent());
        android.webkit.WebView page = (android.webkit.WebView) web.webView.getView();
        // The page must receive the JSON unchanged, as the argument of a RE.setAddress call.
        driver.waitUntil(() -> ("javascript:RE.setAddress(" + picked + ");").equals(shadowOf(page).getLastEvaluatedJavascript()));
    }
}
