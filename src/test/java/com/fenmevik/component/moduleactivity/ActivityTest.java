/*
 * Checks the event module: the events list hosted on the news tab, the detail page's apply button,
 * and the sign-up that changes it. events() waits for the list adapter to reach a given size.
 * detail() opens a detail page by id through ARouter from the current activity and waits until its
 * title is filled; status() and button() read the row and button labels. Sign-up is verified in
 * the UI and also by querying the server's sign-up list directly with the user's token.
 */
package com.fenmevik.component.moduleactivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.ActivitySignUpActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ActivityTest extends AppTestCase {

    private RecyclerView events(Activity page, int size) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        driver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == size);
        return list;
    }

    private static String status(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.activity_status)).getText().toString();
    }

    private ActivityDetailActivity detail(String id) {
        Activity before = driver.current();
        ARouter.getInstance().build("/activity/activity_detail").withString("id", id).navigation(before);
        // Comparing with the previous activity keeps an already open detail page from meeting the
        // wait; a non-empty title means the event data has arrived.
        driver.waitUntil(() -> driver.current() != before && driver.current() instanceof ActivityDetailActivity
                && ((TextView) driver.current().findViewById(R.id.tv_title_activity)).length() > 0);
        return (ActivityDetailActivity) driver.current();
    }

    private static String button(Activity detail) {
        return ((TextView) detail.findViewById(R.id.tv_apply)).getText().toString();
    }

    @Test
    public void eventsTabListsEventsAndSignUpShowsSignedUp() throws IOException {
        Ui.start(driver);
        // The token header for the direct request below is "token-" followed by signIn()'s result.
        String token = "token-" + Ui.signIn();
        Ui.host(driver, "/news_two/news_activity_and_factlist_fragment");
        Activity tabs = driver.current();
        RecyclerView list = events(tabs, 4);
        assertEquals("报名", status(list, 0));
        Ui.clickRow(list, 0);
        driver.waitUntil(() -> driver.current() instanceof ActivityDetailActivity && "报名".equals(button(driver.current())));
        ActivityDetailActivity detail = (ActivityDetailActivity) driver.current();
        assertEquals("油菜花节摄影大赛", ((TextView) detail.findViewById(R.id.tv_title_activity)).getText());
        Ui.click(detail.findViewById(R.id.tv_apply));
        driver.waitUntil(() -> driver.current() instanceof ActivitySignUpActivity);
        Ui.tappable(driver.current().findViewById(R.id.tv_sign_up)).performClick();
        // A successful sign-up finishes the detail page and returns to the tabs activity, where
        // row 0's status must turn to 已报名.
        driver.waitUntil(() -> detail.isFinishing() && driver.current() == tabs);
        assertEquals("报名成功", Ui.toast());
        driver.waitUntil(() -> "已报名".equals(status(list, 0)));
        // Row 0 is event 501: reopening it must show 已报名, and page 1 of the server's sign-up list
        // must have 501 first.
        assertEquals("已报名", button(detail("501")));
        URLConnection mine = new URL(AppDriver.server().url() + "events/getMySignupList?page=1&per_page=10").openConnection();
        mine.setRequestProperty("token", token);
        try (InputStream in = mine.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(501, reply.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        }
    }

    @Test
    public void detailButtonFollowsStatusAndTime() {
        Ui.start(driver);
        // 502 and 504 both read 未开始, while 503 and 505 each give their own label.
        assertEquals("未开始", button(detail("502")));
        assertEquals("已结束", button(detail("503")));
        assertEquals("未开始", button(detail("504")));
        assertEquals("已删除", button(detail("505")));
        // A copy of the first stored event with id 599 and no status or signups must show an empty
        // label yet stay clickable; finally removes it from the store even if an assertion fails.
        JsonObject noStatus = AppDriver.server().store.get("events").getAsJsonArray().get(0).getAsJsonObject().deepCopy();
        noStatus.addProperty("id", 599);
        noStatus.remove("status");
        noStatus.remove("signups");
        AppDriver.server().store.get("events").getAsJsonArray().add(noStatus);
        try {
            ActivityDetailActivity detail = detail("599");
            assertEquals("", button(detail));
            assertTrue(detail.findViewById(R.id.tv_apply).isClickable());
        } finally {
            AppDriver.server().store.get("events").getAsJsonArray().remove(noStatus);
        }
    }
}
