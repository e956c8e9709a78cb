/*
 * Tests registration, password reset and change, the country picker and the agreement page. Pages
 * are opened by route with open(). code() fills in a mobile, asks for an SMS code and types it in
 * once the server has issued one. The last two set-password tests control timing. The recreation
 * test checks the session survives a rotation. The late-invite test holds the store lock so the
 * invite answer can only come back after the screen is destroyed, then checks RxJava reported no
 * error.
 */
package com.fenmevik.component.mine;

import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Registration and passwords, the country picker, the user agreement. */
public class RegisterTest extends MineCase {

    /**
     * smsCode is null until the server has issued a code for that number, so the wait covers the
     * request's round trip.
     */
    private void code(String mobile) {
        type(R.id.mine_send_activity_common_edit_mobileId, mobile);
        // The request goes out on this click; the code is then read back from the server, not from
        // the screen.
        Ui.tappable(driver.current().findViewById(R.id.mine_send_activity_common_conatiner_verifyId)).performClick();
        driver.waitUntil(() -> smsCode(mobile) != null);
        type(R.id.mine_second_actiivty_common_edit_verifyId, smsCode(mobile));
    }

    @Test
    public void registerThenSetThePasswordThenLogInWithIt() {
        start();
        open("/mine/login_activity2", "LoginActivity");
        click("注册账号");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RegisterAndForgetActivity"));
        code("13600000031");
        // With the agreement box unticked, registration stops with a toast.
        click("注册");
        waitForToast("请勾选协议");
        ((android.widget.CheckBox) view(R.id.mine_second_actiivty_common_checkbox_useragrementId)).setChecked(true);
        click("注册");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RegisterSetPasswordActivity"));
        type(R.id.mine_second_actiivty_common_edit_passwordId, "abc123");
        type(R.id.mine_second_actiivty_common_edit_again_passwordId, "abc123");
        click("完成");
        waitForToast("设置成功");
        // Setting the password ends logged out with an empty session, so the following login
        // proves the new password.
        driver.waitUntil(() -> !UserInfoContainer.isIsLogin() && UserConfigUtil.getSessionId().isEmpty());
        login("13600000031", "abc123");
        assertEquals("13600000031", UserInfoContainer.getUser().getMobile());
    }

    /** A recreation of the set-password screen (a rotation) keeps the login, and the password is then set on it. */
    @Test
    public void setPasswordScreenKeepsTheLoginWhenRecreated() {
        setPasswordScreen("13600000032");
        // driver.stack holds the activity controllers. The last one is the set-password screen,
        // recreated as on a rotation.
        driver.stack.get(driver.stack.size() - 1).recreate();
        // The session from the SMS registration must survive, so the password can still be set
        // afterwards.
        assertFalse(UserConfigUtil.getSessionId().isEmpty());
        type(R.id.mine_second_actiivty_common_edit_passwordId, "abc123");
        type(R.id.mine_second_actiivty_common_edit_again_passwordId, "abc123");
        click("完成");
        waitForToast("设置成功");
        login("13600000032", "abc123");
    }

    /** An invite answer that comes after the set-password screen was left (back) is dropped, without an error. */
    @Test
    public void inviteAnswerAfterLeavingTheSetPasswordScreenIsDropped() throws InterruptedException {
        setPasswordScreen("13600000033");
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list, so an answer reaching a destroyed screen
        // would show up here.
        RxJavaPlugins.setErrorHandler(errors::add);
        type(R.id.mine_second_actiivty_common_edit_passwordId, "abc123");
        type(R.id.mine_second_actiivty_common_edit_again_passwordId, "abc123");
        type(R.id.mine_second_actiivty_common_edit_inviteId, "SY0001");
        // the main looper does not run until the password is saved and its answer sent, so the invite is not asked yet
        tap(find(driver.current().getWindow().getDecorView(), "完成"));
        // Sleeps on the test thread instead of calling driver.waitUntil, so the main looper stays
        // idle until the store holds the password and the server reports quietFor(-1).
        while (!(user("mobile", "13600000033").has("passwd") && AppDriver.server().quietFor(-1))) {
            Thread.sleep(10);
        }
        // Taken before the lock, so the screen can be torn down while the invite request is held.
        ActivityController<?> screen = driver.stack.get(driver.stack.size() - 1);
        // Holding the store lock blocks the server's invite handler, so its answer cannot reach
        // the screen before the screen is gone.
        synchronized (AppDriver.server().store) {
            // the app takes the password answer and asks the invite, which waits for the store
            driver.waitUntil(() -> !AppDriver.server().quietFor(-1));
            // Back, then pause, stop and destroy, take the screen through its whole life cycle
            // while the request is still pending.
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }
        // Once the lock is released the invite is handled; waiting until quietFor(200) holds lets
        // its answer reach the app.
        driver.waitUntil(() -> AppDriver.server().quietFor(200));
        // The server still applied the invite, while the late answer was dropped and nothing
        // reached the error handler.
        assertEquals(1, user("mobile", "13600000033").get("usedInvitationCode").getAsInt());
        assertEquals("[]", errors.toString());
    }

    /** Registers the number by SMS code and returns once the set-password screen shows. */
    private void setPasswordScreen(String mobile) {
        start();
        open("/mine/login_activity2", "LoginActivity");
        click("注册账号");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RegisterAndForgetActivity"));
        code(mobile);
        ((android.widget.CheckBox) view(R.id.mine_second_actiivty_common_checkbox_useragrementId)).setChecked(true);
        click("注册");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RegisterSetPasswordActivity"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        start();
        open("/mine/login_activity2", "LoginActivity");
        click("忘记密码");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("RegisterAndForgetActivity"));
        code("13800000003");
        type(R.id.mine_second_actiivty_common_edit_passwordId, "new456");
        // The two entries differ on purpose, so the mismatch check fires before any request is
        // sent.
        type(R.id.mine_second_actiivty_common_edit_again_passwordId, "new457");
        click("确定");
        waitForToast("两次输入的密码不一致");
        type(R.id.mine_second_actiivty_common_edit_again_passwordId, "new456");
        click("确定");
        waitForToast("找回密码成功,请重新登录");
        login("13800000003", "new456");
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        start();
        login("13800000004", PASSWORD);
        // Opened by route while the user is logged in.
        open("/mine/update_code_by_code_activity", "UpdateCodeByCodeActivity");
        type(R.id.et_old_pwd, "999999");
        type(R.id.et_new_pwd, "xyz789");
        type(R.id.et_new_pwd_twice, "xyz789");
        click("确认修改");
        waitForToast("原密码错误");
        type(R.id.et_old_pwd, PASSWORD);
        click("确认修改");
        waitForToast("修改成功，请重新登录");
        // A successful change logs the user out, so the new password is proven by logging in
        // again.
        assertFalse(UserInfoContainer.isIsLogin());
        login("13800000004", "xyz789");
    }

    @Test
    public void passwordChangeBySmsCodeToTheUsersNumber() {
        start();
        login("13800000005", PASSWORD);
        open("/mine/update_code_by_tel_activity", "UpdateCodeByTelActivity");
        // The page sends a code to the logged-in user's number by itself; no mobile is typed.
        driver.waitUntil(() -> smsCode("13800000005") != null);
        type(R.id.edit_code, smsCode("13800000005"));
        type(R.id.edit_pwd, "tel321");
        click("确认修改");
        waitForToast("修改成功，请重新登录");
        login("13800000005", "tel321");
    }

    @Test
    public void countryPickerPagesAndReturnsTheCode() {
        start();
        open("/mine/register_and_update_pass_activity", "RegisterAndForgetActivity");
        click("+86");
        CountryDialogFragment picker = (CountryDialogFragment) ((android.support.v4.app.FragmentActivity) driver.current())
                .getSupportFragmentManager().findFragmentByTag("COUNTRY_TAG");
        // The picker first loads one page of 20 countries.
        driver.waitUntil(() -> picker.getView() != null && count(picker) == 20);
        // Scrolling far past the end makes the picker load further pages, until the count matches
        // the server's country list.
        picker.getView().findViewById(R.id.mine_dialog_fragment_country_recycleviewId).scrollBy(0, 100000);
        driver.waitUntil(() -> count(picker) == AppDriver.server().store.get("countries").getAsJsonArray().size());
        android.view.View list = picker.getView().findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        // The list is measured and laid out at phone size, so its rows exist with positions and
        // can be found and tapped.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(MineCase.find(list, "中国香港"));
        // Picking a region puts its dialling code in the area field.
        driver.waitUntil(() -> "+852".equals(((TextView) view(R.id.mine_send_activity_common_areaId)).getText().toString()));
    }

    private static int count(CountryDialogFragment picker) {
        // Counts adapter items, which include rows that are not laid out.
        return ((android.support.v7.widget.RecyclerView) picker.getView().findViewById(R.id.mine_dialog_fragment_country_recycleviewId)).getAdapter().getItemCount();
    }

    @Test
    public void userAgreementShowsTheBundledText() {
        start();
        open("/mine/user_agreement_activity", "UserAgreementActivity");
        WebView web = (WebView) view(R.id.webview);
        // The agreement is loaded from a bundled asset file, not from the network.
        assertEquals("file:///android_asset/sy_agreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
