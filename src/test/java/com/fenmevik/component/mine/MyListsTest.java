/*
 * Tests the pages behind the Mine tab's list rows: favourites, comments, activities, the invite
 * page, about us and account cancellation. Each test writes records straight into the server's
 * JSON store through kept() and mark(), keyed by the user's login token. It then opens a page with
 * row() and polls shown() for text in the top window. All store edits come before the page opens,
 * so the page's first request already sees them.
 */
package com.fenmevik.component.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivityByKaiHua;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity;
import com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity;
import com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My favourites, comments and activities, the invite code page, about us, account cancellation. */
public class MyListsTest extends MineCase {

    /**
     * Searches the whole window of whichever activity is on top. It gives null while a page is
     * still loading or after it closes, which is why tests poll it inside waitUntil.
     */
    private View shown(String text) {
        return find(driver.current().getWindow().getDecorView(), text);
    }

    /**
     * Returns the array held in the store itself, so adding to it changes what the server answers
     * next.
     */
    private static JsonArray kept(String name) {
        return AppDriver.server().store.get(name).getAsJsonArray();
    }

    /**
     * Shared record shape for favourites and comments: user holds the login token, not the mobile,
     * and id is the news id.
     */
    private static JsonObject mark(String user, String id) {
        JsonObject mark = new JsonObject();
        mark.addProperty("user", user);
        mark.addProperty("id", id);
        return mark;
    }

    @Test
    public void favouritesCommentsAndActivitiesListTheUsersOwnAndOpenThem() {
        String mobile = newUser();
        Activity main = loggedIn(mobile);
        // The server keys these records by token, so seeding needs the token created by logging
        // in.
        String token = user("mobile", mobile).get("token").getAsString();
        kept("favorites").add(mark(token, "101"));
        kept("favorites").add(mark(token, "103"));
        // A favourite saved under another token must not appear, which shows the list is filtered
        // by the caller's token.
        kept("favorites").add(mark("someone else", "102"));
        // Comments reuse the mark shape. news_id lets the list show the news title next to the
        // content, which the later assertNotNull checks.
        JsonObject comment = mark(token, "0");
        comment.addProperty("comment_id", 9001);
        comment.addProperty("news_id", "101");
        comment.addProperty("content", "老街真漂亮");
        comment.addProperty("create_at", 1767225600);
        kept("comments").add(comment);
        // Signs the user up for the second event in the store. The signups array is created only
        // when absent, so entries already there are kept.
        JsonObject event = kept("events").get(1).getAsJsonObject();
        if (!event.has("signups")) {
            event.add("signups", new JsonArray());
        }
        event.getAsJsonArray("signups").add(token);

        Activity favourites = row("我的收藏", MyFavActivity.class);
        driver.waitUntil(() -> shown("关于暂停部分公交线路的通知") != null);
        assertNull(shown("早间新闻播报"));
        // A long press opens the remove confirmation. After the toast the list reloads, so the
        // wait checks that the removed title is gone and the other is still shown.
        shown("关于暂停部分公交线路的通知").performLongClick();
        click("确定");
        waitForToast("已取消收藏");
        driver.waitUntil(() -> shown("关于暂停部分公交线路的通知") == null && shown("县城老街完成改造 重新开放") != null);
        click("县城老街完成改造 重新开放");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("NewsDetailActivity"));
        driver.current().finish();
        // Both the detail page and the favourites page are finished, so the next row click starts
        // from the tab.
        favourites.finish();
        driver.waitUntil(() -> driver.current() == main);

        row("我的评论", MyCommentsActivity.class);
        driver.waitUntil(() -> shown("老街真漂亮") != null);
        assertNotNull(shown("县城老街完成改造 重新开放"));
        driver.current().finish();
        driver.waitUntil(() -> driver.current() == main);

        row("我的活动", MyActivityActivity.class);
        driver.waitUntil(() -> shown("古城夜跑") != null);
        // The date sits in the same list item as the title and is reached through the title's
        // parent. It must have the form four digits, dot, two digits, dot, two digits.
        assertTrue(((TextView) ((View) shown("古城夜跑").getParent()).findViewById(R.id.item_value)).getText().toString().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        // An event the user did not sign up for must not be listed.
        assertNull(shown("油菜花节摄影大赛"));
    }

    @Test
    public void inviteCodePageShowsTheCodeAndWhoUsedIt() {
        String mobile = newUser();
        // A second new user becomes the invitee by setting its inviter to the first user's userId.
        JsonObject invitee = user("mobile", newUser());
        invitee.add("inviter", user("mobile", mobile).get("userId"));
        invitee.addProperty("invitedTime", "2026-12-01 09:30");
        loggedIn(mobile);
        Activity page = row("邀请好友", InviteCodeActivity.class);
        String code = user("mobile", mobile).get("invitationCode").getAsString();
        String number = invitee.get("mobile").getAsString();
        // The row shows the nickname, two spaces, then the number with its 4th to 7th digits
        // masked; for 13812345678 that is 138****5678.
        String row = invitee.get("nickName").getAsString() + "  " + number.substring(0, 3) + "****" + number.substring(7);
        // The header joins the code and the invite count with a newline. The count is 1 because
        // only the one invitee points at this fresh user.
        driver.waitUntil(() -> ("我的邀请码：" + code + "\n已邀请 1 人").equals(text(page, R.id.list_header)) && shown(row) != null);
        assertNotNull(shown("2026-12-01 09:30"));
    }

    @Test
    public void aboutUsShowsTheSitesText() {
        mineTab();
        Activity page = row("关于我们", AboutUsActivityByKaiHua.class);
        // startsWith is used because the text continues past this opening.
        driver.waitUntil(() -> text(page, R.id.about_us_content).startsWith("松阳新闻客户端由松阳县融媒体中心主办"));
    }

    @Test
    public void cancellingTheAccountLogsOut() {
        String mobile = newUser();
        Activity main = loggedIn(mobile);
        // When logged in, tapping the nickname on the tab opens personal info.
        tap(main.findViewById(R.id.tv_nickname));
        driver.waitUntil(() -> driver.current() instanceof PersonalInfoActivity);
        Activity page = row("注销账号", LogoutActivity.class);
        assertEquals("注销协议", text(page, R.id.public_toolbar_title));
        // There are two confirmations: the agreement page's button, then the dialog's.
        click("确认注销");
        click("注销");
        waitForToast("账号已注销");
        // After cancellation the app is back on the tab with the logged-out label, and the login
        // flag is cleared as well.
        driver.waitUntil(() -> driver.current() == main && "登录/注册".equals(text(main, R.id.tv_nickname)));
        assertFalse(UserInfoContainer.isIsLogin());
    }
}
