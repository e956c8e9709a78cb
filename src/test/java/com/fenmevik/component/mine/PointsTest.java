/*
 * Tests the points pages and point tracking against the server's point_records. Logging in adds a
 * record dated today. loginEarned polls for that record, so page totals are only checked once the
 * server has it. today() produces the same date text that the records' createdOnlyDate and the
 * detail lists use, and shows() searches the window of the top activity.
 */
package com.fenmevik.component.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.order.MyOrderActivity;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.component.mine.mvp.point.NewPointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointIntroActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points (logging in earns 5 a day). */
public class PointsTest extends MineCase {

    private boolean shows(String text) {
        return find(driver.current().getWindow().getDecorView(), text) != null;
    }

    private static String today() {
        // Gives a four-digit year, month and day joined by dashes, which must match
        // createdOnlyDate exactly.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Waits until logging in earned the user today's points at the stand-in. */
    private void loginEarned(int userId) {
        // The driver calls this until it returns true.
        driver.waitUntil(() -> {
            for (JsonElement e : AppDriver.server().store.get("point_records").getAsJsonArray()) {
                JsonObject record = e.getAsJsonObject();
                // Only a Login record for this user dated today counts, so records from earlier
                // days do not end the wait.
                if (record.get("userId").getAsInt() == userId && record.get("action").getAsString().equals("Login")
                        && record.get("createdOnlyDate").getAsString().equals(today())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void myPointsShowTheTotalTodaysTasksTheIntroAndTheDays() {
        String mobile = newUser();
        loggedIn(mobile);
        loginEarned(user("mobile", mobile).get("userId").getAsInt());
        Activity page = row("我的积分", MyPointActivity.class);
        // A new user whose only record is the login shows a total of 5, with 1 of 1 daily tasks
        // done.
        driver.waitUntil(() -> "5".equals(text(page, R.id.my_point)) && shows("已完成 1/1"));
        assertTrue(shows("每日登录  +5"));
        Activity intro = row("积分说明", PointIntroActivity.class);
        WebView web = intro.findViewById(R.id.web_view);
        // The intro loads its HTML through loadDataWithBaseURL, so the text is checked in the last
        // data passed there.
        driver.waitUntil(() -> shows("每次+5，每日1次") && shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分可在积分商城兑换礼品"));
        intro.finish();
        row("积分明细", PointDetailActivity.class);
        // The detail list must show today's date next to the +5 entry.
        driver.waitUntil(() -> shows(today()) && shows("+5"));
    }

    @Test
    public void trackedActionRaisesTheTotal() {
        String mobile = newUser();
        loggedIn(mobile);
        int id = user("mobile", mobile).get("userId").getAsInt();
        PointService points = ARouter.getInstance().navigation(PointService.class);
        // Tracking a share through the routed service adds a record. Login's 5 plus the share's 2
        // gives the 7 awaited next.
        points.track(PointBehavior.Share, "12");
        // Polls the store through the shared helper until the sum reaches 7.
        driver.waitUntil(() -> MineTabTest.points(id) == 7);
        Activity page = row("我的积分", MyPointActivity.class);
        driver.waitUntil(() -> "7".equals(text(page, R.id.my_point)));
    }

    @Test
    public void newPointsPageListsIncomeAndExpenseByDateAndOpensTheShop() {
        // User 1 has earlier records, so the expected total is read from the store, not written as
        // a fixed number.
        loggedIn(MOBILE);
        loginEarned(1);
        Activity page = open("/mine/NewMyPointActivity", "NewMyPointActivity");
        driver.waitUntil(() -> String.valueOf(MineTabTest.points(1)).equals(text(page, R.id.my_point)));
        Activity detail = row("积分明细", NewPointDetailActivity.class);
        // The tab fragments sit at 0 for all, 1 for income and 2 for expense, matching the clicks
        // below.
        List<Fragment> tabs = ((FragmentActivity) detail).getSupportFragmentManager().getFragments();
        driver.waitUntil(() -> find(tabs.get(0).getView(), today()) != null);
        click("支出");
        // The spend row shows its reason, two spaces, then its timestamp. Today's login is income,
        // so it must be absent from this tab.
        driver.waitUntil(() -> find(tabs.get(2).getView(), "积分商城兑换  2026-03-03 12:00:00") != null);
        assertNull(find(tabs.get(2).getView(), today()));
        click("收入");
        driver.waitUntil(() -> find(tabs.get(1).getView(), today()) != null);
        assertNull(find(tabs.get(1).getView(), "2026-03-03"));
        detail.finish();
        Activity shop = row("积分商城", MyOrderActivity.class);
        assertNotNull(shop);
        // The shop page opens with a URL that ends with the current session id.
        assertEquals("https://points.example/jfsc#/?sessionId=" + UserConfigUtil.getSessionId(), shop.getIntent().getStringExtra("url"));
    }
}
