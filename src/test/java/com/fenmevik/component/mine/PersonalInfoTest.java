/*
 * Tests the personal info page, which is reached by tapping the nickname on the Mine tab. The
 * mobile field makes a new user for each test instance, so tests never share an account;
 * personalInfo() logs that user in and opens the page. Each change is checked on screen, in the
 * server's user record, and in UserInfoContainer where the app caches the user.
 */
package com.fenmevik.component.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.fenmevik.AppDriver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Personal info. */
public class PersonalInfoTest extends MineCase {

    /**
     * JUnit builds a new instance for each test method, so this runs once per test.
     */
    private final String mobile = newUser();

    private Activity personalInfo() {
        Activity main = loggedIn(mobile);
        tap(main.findViewById(R.id.tv_nickname));
        driver.waitUntil(() -> driver.current() instanceof PersonalInfoActivity);
        return driver.current();
    }

    @Test
    public void avatarIsTakenCroppedUploadedAndSaved() throws Exception {
        Activity page = personalInfo();
        // The driver records intents sent outside the app. Clearing them first makes the camera
        // intent index 0 and the crop intent index 1.
        driver.external.clear();
        tap(page.findViewById(R.id.iv_head));
        click("拍照");
        Intent camera = driver.external.get(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Answers the camera with a small bitmap in the "data" extra, which leads the page to send
        // the crop request.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        driver.waitUntil(() -> driver.external.size() == 2);
        Intent crop = driver.external.get(1);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data, so the cropped image is written to this file in
        // external storage before that result is delivered.
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/crop_photo.jpg")) {
            Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, null);
        // The avatar URL appears in the store once the upload is done. The cached user updates
        // separately, so it has its own wait.
        driver.waitUntil(() -> !user("mobile", mobile).get("avatar").getAsString().isEmpty());
        String avatar = user("mobile", mobile).get("avatar").getAsString();
        driver.waitUntil(() -> avatar.equals(UserInfoContainer.getUser().getAvatar()));
        try (InputStream in = new URL(avatar).openStream()) {
            // A JPEG file starts with byte 0xFF, so reading it shows the uploaded bytes are served
            // at that URL.
            assertEquals(0xFF, in.read());
        }
    }

    @Test
    public void nicknameIsSavedUpToTheLengthLimit() {
        Activity page = personalInfo();
        click("昵称");
        // Thirteen characters exceed the 12 limit. The second input has twelve characters with
        // spaces around them, and the saved name has the spaces trimmed.
        typeInDialog("一二三四五六七八九十一二三");
        click("确定");
        waitForToast("昵称不能为空并且不能多于12个字");
        typeInDialog(" 一二三四五六七八九十一二 ");
        click("确定");
        driver.waitUntil(() -> "一二三四五六七八九十一二".equals(text(page, R.id.tv_nickname)));
        assertEquals("一二三四五六七八九十一二", user("mobile", mobile).get("nickName").getAsString());
        assertEquals("一二三四五六七八九十一二", UserInfoContainer.getUser().getNickname());
    }

    @Test
    public void inviteCodeMarksTheInviterAsGiven() {
        personalInfo();
        click("邀请人");
        typeInDialog("SY0003");
        click("确定");
        // Only the status label changes on screen; the server record must now name user 3 as the
        // inviter.
        driver.waitUntil(() -> "已填写邀请人".equals(text(driver.current(), R.id.input_status)));
        assertEquals(3, user("mobile", mobile).get("inviter").getAsInt());
    }

    @Test
    public void changePasswordOpensTheOldPasswordPage() {
        personalInfo();
        click("修改密码");
        click("通过旧密码方式");
        driver.waitUntil(() -> driver.current() instanceof UpdateCodeByCodeActivity);
    }

    @Test
    public void logOutClearsTheUserEverywhere() {
        Activity page = personalInfo();
        click("退出登录");
        click("确定");
        // Logging out leaves the page and shows the tab's logged-out label.
        driver.waitUntil(() -> driver.current() != page && "登录/注册".equals(text(driver.current(), R.id.tv_nickname)));
        assertFalse(UserInfoContainer.isIsLogin());
        // The session id is reset to an empty string, not null.
        assertEquals("", UserConfigUtil.getSessionId());
        assertNull(UserInfoContainer.getPeople());
    }
}
