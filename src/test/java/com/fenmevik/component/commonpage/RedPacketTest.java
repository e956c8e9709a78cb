/*
 * Shows that the live room's red packet detail page lists the recorded grabs. One grab record is
 * put into the server's "red_packet_grabs" store before the app starts. The detail page is then
 * opened by router path with the room id and amount, and the test checks the header and the single
 * row built from that record.
 */
package com.fenmevik.component.commonpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppTestCase;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RedPacketTest extends AppTestCase {

    @Test
    public void detailListsWhoGotTheLiveRoomsRedPacket() {
        // live_id matches the "id" extra passed below, so this grab belongs to room 301, the room
        // the page is opened for.
        JsonObject grab = new JsonObject();
        grab.addProperty("live_id", "301");
        grab.addProperty("user", "token-red");
        grab.addProperty("userName", "网友甲");
        grab.addProperty("avatar", "");
        grab.addProperty("amount", "1.00");
        grab.addProperty("time", 1700000100);
        // Added before NewsPages.start, so the record is already in the store when the page loads
        // its list.
        NewsPages.store("red_packet_grabs").add(grab);
        NewsPages.start(driver);
        // key_str1 carries the header amount, which the page shows as "1.00".
        ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("id", "301").withString("key_str1", "1.00").navigation();
        // Waiting for exactly one child both confirms the page got the seeded grab and ensures the
        // row exists before it is read.
        driver.waitUntil(() -> driver.current() instanceof RedPacketWarsDetailActivity
                && ((RecyclerView) driver.current().findViewById(R.id.red_packet_detail_rv)).getChildCount() == 1);
        RedPacketWarsDetailActivity page = (RedPacketWarsDetailActivity) driver.current();
        assertEquals("开播红包", ((TextView) page.findViewById(R.id.red_packet_detail_info)).getText().toString());
        assertEquals("1.00", ((TextView) page.findViewById(R.id.red_packet_detail_amount)).getText().toString());
        View row = ((RecyclerView) page.findViewById(R.id.red_packet_detail_rv)).getChildAt(0);
        assertEquals("网友甲", ((TextView) row.findViewById(R.id.red_detail_rv_item_name)).getText().toString());
        // The row appends a unit to the amount, while the header at 190 shows the bare "1.00".
        assertEquals("1.00元", ((TextView) row.findViewById(R.id.red_detail_rv_item_amount)).getText().toString());
    }
}
