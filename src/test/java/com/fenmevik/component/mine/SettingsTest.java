/*
 * Drives the settings pages through the UI and checks effects that reach past the screen: the
 * cache directory, the news text size reported by MineService, shared preferences, and the
 * server's stored points and feedback. It also checks the intent sent to the system settings. Each
 * test opens its page with row(), which returns the started activity, then reads views with text()
 * and acts with click() and type() on visible labels.
 */
package com.fenmevik.component.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity;
import com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** System settings, permission settings, feedback. */
public class SettingsTest extends MineCase {

    @Test
    public void fontSizeIsKeptForTheNewsAndTheCacheIsCleared() throws Exception {
        // A 4096-byte file makes the cache size known in advance: 4096 / 1024 gives the "4.00KB"
        // expected below, and the file's removal proves the clear reached the disk.
        File cached = new File(AppDriver.app().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        mineTab();
        Activity settings = row("系统设置", SystemSettingActivity.class);
        // 中 is the size shown before any change; picking 大 must also read back as 2 from the
        // service, not only on the label.
        assertEquals("中", text(settings, R.id.tv_font_size));
        click("字体大小");
        click("大");
        click("确定");
        assertEquals("大", text(settings, R.id.tv_font_size));
        assertEquals(2, ARouter.getInstance().navigation(MineService.class).getNewsTextSize());
        assertEquals("4.00KB", text(settings, R.id.tv_cache));
        click("清除缓存");
        click("确定");
        // An emptied cache reads "0K", a different format from the non-empty "4.00KB".
        assertEquals("0K", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void switchingPushOnEarnsItsPoints() {
        // A fresh user has no earlier awards, so the points checked below come from this test
        // alone; its userId is read from the server's user store.
        String mobile = newUser();
        loggedIn(mobile);
        int id = user("mobile", mobile).get("userId").getAsInt();
        Activity settings = row("系统设置", SystemSettingActivity.class);
        CompoundButton push = settings.findViewById(R.id.fragment_my_switchId);
        // The switch starts on, so the first tap turns it off and the second turns it back on,
        // after which the user's points must reach 5 + 5 = 10.
        Ui.tappable(push).performClick();
        assertFalse(push.isChecked());
        Ui.tappable(push).performClick();
        driver.waitUntil(() -> MineTabTest.points(id) == 5 + 5);
        // The false default makes a missing push_on key fail the check.
        assertEquals(true, AppDriver.app().getSharedPreferences("getui", 0).getBoolean("push_on", false));
    }

    @Test
    public void permissionRowsShowTheGrantsAndOpenTheAppsSettings() {
        // Only the camera is granted, so its row reads 已开启 while location offers 去设置.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        mineTab();
        row("系统设置", SystemSettingActivity.class);
        Activity page = row("权限设置", PermissionSettingActivity.class);
        assertEquals("已开启", text(page, R.id.tv_camera_status));
        assertEquals("去设置", text(page, R.id.tv_location_status));
        // Clearing the recorded external intents makes index 0 the one fired by the 麦克风 row.
        driver.external.clear();
        click("麦克风");
        Intent intent = driver.external.get(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + page.getPackageName(), intent.getDataString());
    }

    @Test
    public void feedbackIsSentWithTheDeviceAndRefusedEmpty() {
        loggedIn(MOBILE);
        Activity page = row("意见反馈", FeedbackActivity.class);
        JsonArray kept = AppDriver.server().store.get("feedback").getAsJsonArray();
        int before = kept.size();
        // Submitting while empty, and again with only spaces, must add nothing: the count check
        // below allows exactly one new entry.
        click("提交");
        type(R.id.et_feedback, "   ");
        click("提交");
        type(R.id.et_feedback, "字太小了");
        type(R.id.et_contact, "qq 12345");
        // The counter counts the four characters of 字太小了 against the 200 limit.
        assertEquals("4/200", text(page, R.id.tv_count));
        click("提交");
        waitForToast("感谢您的反馈");
        // Waiting until the server has been quiet for 200 lets any late request land before the
        // store is counted.
        driver.waitUntil(() -> AppDriver.server().quietFor(200));
        assertFalse(ShadowToast.showedToast("反馈内容不能为空"));
        assertEquals(before + 1, kept.size());
        JsonObject feedback = kept.get(before).getAsJsonObject();
        assertEquals("字太小了", feedback.get("content").getAsString());
        assertEquals("qq 12345", feedback.get("contact").getAsString());
        assertEquals(android.os.Build.MODEL, feedback.get("equip_type").getAsString());
        // The stored userId must belong to the account logged in with MOBILE, which this assertion
        // expects to be 1.
        assertEquals(1, feedback.get("userId").getAsInt());
    }
}
