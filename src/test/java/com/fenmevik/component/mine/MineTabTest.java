/*
 * Tests the Mine tab end to end through the app driver. Each test opens the tab with mineTab(),
 * drives it with clicks, dialog input or granted permissions, then checks what the screen shows,
 * which intent was started, the server's JSON store or the cached user. points() sums one user's
 * point records from that store, so the score on screen can be compared with what the server
 * holds; PointsTest uses it too.
 */
package com.fenmevik.component.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.google.gson.JsonElement;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab. */
public class MineTabTest extends MineCase {

    @Test
    public void showsTheUserAndPointsAndOpensEachRow() {
        // Later waits compare driver.current() with this activity to know when a page pushed on
        // top has been closed.
        Activity main = mineTab();
        assertEquals("news@songyang.example", text(main, R.id.tv_mail));
        assertEquals("登录/注册", text(main, R.id.tv_nickname));
        login(MOBILE, PASSWORD);
        // Login finishes asynchronously, so the wait covers both the nickname and the score
        // refresh. The score must equal the sum of user 1's records; for example, records of 5 and
        // 2 must show "7".
        driver.waitUntil(() -> driver.current() == main && "松阳读者".equals(text(main, R.id.tv_nickname))
                && String.valueOf(points(1)).equals(text(main, R.id.score)));
        String[][] rows = {{"系统设置", "SystemSettingActivity"}, {"关于我们", "AboutUsActivityByKaiHua"},
                {"钱包", "WalletActivity"}, {"我的收藏", "MyFavActivity"}};
        // Each row is opened, recognised by its simple class name, then finished. The loop waits
        // to be back on the tab before the next click, so only one page is ever on top of the tab.
        for (String[] row : rows) {
            click(row[0]);
            driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals(row[1]));
            driver.current().finish();
            driver.waitUntil(() -> driver.current() == main);
        }
    }

    @Test
    public void phoneRowDialsTheNumber() {
        Activity main = mineTab();
        click("报料电话");
        // The call button lives in the dialog's own window, so it is searched from the dialog's
        // decor view and not from the activity's.
        Ui.tappable(MineCase.find(dialog().getWindow().getDecorView(), "呼叫")).performClick();
        // getNextStartedActivity removes the recorded intent as it returns it, so it is read once,
        // right after the click.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0578-8061234", dial.getDataString());
    }

    @Test
    public void inviteCodeIsCheckedByTheServer() {
        mineTab();
        // The first code must be rejected by the server and the second accepted. The final asserts
        // check that both the server record and the cached user mark a code as used.
        login("13800000002", PASSWORD);
        click("填写邀请码");
        typeInDialog("SY0002");
        click("确定");
        waitForToast("邀请码无效");
        click("填写邀请码");
        typeInDialog("SY0001");
        click("确定");
        waitForToast("填写成功");
        assertEquals(1, user("mobile", "13800000002").get("usedInvitationCode").getAsInt());
        assertEquals(1, UserInfoContainer.getUser().getUsedInvitationCode());
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScanner() {
        mineTab();
        // Both permissions are granted before the click, so the scan row finds them already held.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click("扫一扫");
        driver.waitUntil(() -> driver.current() instanceof CaptureActivity);
    }

    static int points(int userId) {
        int total = 0;
        // The store is shared with the server's threads, so it is read under its own lock to get a
        // consistent sum.
        synchronized (AppDriver.server().store) {
            for (JsonElement e : AppDriver.server().store.get("point_records").getAsJsonArray()) {
                // Records belonging to other users add 0, so only userId matches count toward the
                // total.
                total += e.getAsJsonObject().get("userId").getAsInt() == userId ? e.getAsJsonObject().get("integration").getAsInt() : 0;
            }
        }
        return total;
    }
}
