/*
 * Covers the mine component's sign-in routes: password, SMS code, the second page's password form,
 * one-key login with the device number, WeChat with phone binding and the government hand-over,
 * plus log-out and restoring a stored session. Tests act through MineCase helpers such as start,
 * open, type, click and login. Results are checked both in the app's stored state (UserConfigUtil,
 * UserInfoContainer) and in the test server's users, sessions and sms_codes arrays. session finds
 * one session by id in that store.
 */
package com.fenmevik.component.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ways to sign in, and the session, tokens and log-out behind them. */
public class LoginTest extends MineCase {

    @Test
    public void passwordLoginStoresSessionTokensAndUser() {
        start();
        login(MOBILE, PASSWORD);
        JsonObject user = user("mobile", MOBILE);
        assertEquals(user.get("token").getAsString(), UserConfigUtil.getToken());
        // MOBILE belongs to user 1 in the store.
        assertEquals("1", UserConfigUtil.getUserId());
        assertEquals("松阳读者", UserInfoContainer.getUser().getNickname());
        // token2 is waited for rather than checked at once, unlike the first token.
        driver.waitUntil(() -> user.get("token2").getAsString().equals(UserConfigUtil.getToken2()));
        // The server's session record for the stored session id points at user 1.
        assertEquals(1, session(UserConfigUtil.getSessionId()).get("userId").getAsInt());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsSendNothing() {
        start();
        open("/mine/login_activity2", "LoginActivity");
        // The session count must not change: neither the empty-password click nor the wrong
        // password may open a session.
        int sessions = AppDriver.server().store.get("sessions").getAsJsonArray().size();
        type(R.id.edit_tel, MOBILE);
        // With the password still empty the click sends nothing.
        click("登录");
        type(R.id.edit_pwd, "654321");
        click("登录");
        waitForToast("手机号或密码错误");
        assertFalse(UserInfoContainer.isIsLogin());
        assertEquals(sessions, AppDriver.server().store.get("sessions").getAsJsonArray().size());
    }

    @Test
    public void smsCodeLoginChecksTheIssuedCode() {
        start();
        open("/mine/login_activity3", "LoginSecondActivity");
        type(R.id.mine_send_activity_common_edit_mobileId, "13900000011");
        click("获取验证码");
        driver.waitUntil(() -> smsCode("13900000011") != null);
        // Picks a code sure to differ from the issued one: 111111 when 000000 was issued,
        // otherwise 000000.
        type(R.id.mine_second_actiivty_common_edit_verifyId, "000000".equals(smsCode("13900000011")) ? "111111" : "000000");
        click("登录");
        waitForToast("验证码错误");
        type(R.id.mine_second_actiivty_common_edit_verifyId, smsCode("13900000011"));
        click("登录");
        driver.waitUntil(UserInfoContainer::isIsLogin);
        assertEquals("13900000011", UserInfoContainer.getUser().getMobile());
    }

    @Test
    public void passwordFormOfTheSecondLoginPage() {
        start();
        open("/mine/login_activity3", "LoginSecondActivity");
        // The link swaps in the password field; typing waits until it shows.
        click("密码登录 >");
        driver.waitUntil(() -> driver.current().findViewById(R.id.mine_second_actiivty_common_edit_passwordId).isShown());
        type(R.id.mine_send_activity_common_edit_mobileId, MOBILE);
        type(R.id.mine_second_actiivty_common_edit_passwordId, PASSWORD);
        click("登录");
        driver.waitUntil(UserInfoContainer::isIsLogin);
        assertEquals(MOBILE, UserInfoContainer.getUser().getMobile());
    }

    @Test
    public void oneKeyLoginWithTheDevicesNumber() {
        start();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // READ_PHONE_STATE plus the shadow's line-1 number give the app a device number to offer.
        shadowOf((TelephonyManager) AppDriver.app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13700000021");
        open("/mine/login_activity", "LoginBridgeActivity");
        driver.waitUntil(() -> dialog() != null);
        click("本机号码一键登录");
        driver.waitUntil(UserInfoContainer::isIsLogin);
        assertEquals("13700000021", UserInfoContainer.getUser().getMobile());
        // A one-key login ends back on the app's MainActivity.
        assertEquals("MainActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void oneKeyLoginGoesToTheOtherWaysWithoutANumberOrOnRequest() {
        start();
        // Without the permission or a number, the one-key route goes straight to
        // LoginSecondActivity with mine_second_activity_sy hidden.
        open("/mine/login_activity", "LoginSecondActivity");
        assertFalse(driver.current().findViewById(R.id.mine_second_activity_sy).isShown());
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) AppDriver.app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13700000022");
        open("/mine/login_activity", "LoginBridgeActivity");
        driver.waitUntil(() -> dialog() != null);
        // Asked for other ways, the same page opens with mine_second_activity_sy shown.
        click("其他方式登录");
        driver.waitUntil(() -> driver.current().getClass().getSimpleName().equals("LoginSecondActivity")
                && driver.current().findViewById(R.id.mine_second_activity_sy).isShown());
    }

    @Test
    public void wechatLoginBindsAPhoneFirst() {
        start();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes WeChat count as present.
        shadowOf(AppDriver.app().getPackageManager()).installPackage(wechat);
        open("/mine/login_activity3", "LoginSecondActivity");
        click("微信");
        // Tapping the WeChat option leads to phone binding first, still logged out.
        driver.waitUntil(() -> driver.current() instanceof BindOauthSecondActivity);
        assertFalse(UserInfoContainer.isIsLogin());
        type(R.id.mine_send_activity_common_edit_mobileId, MOBILE);
        Ui.tappable(driver.current().findViewById(R.id.mine_send_activity_common_conatiner_verifyId)).performClick();
        driver.waitUntil(() -> smsCode(MOBILE) != null);
        type(R.id.mine_second_actiivty_common_edit_verifyId, smsCode(MOBILE));
        Ui.tappable(driver.current().findViewById(R.id.mine_second_actiivty_common_confirmId)).performClick();
        driver.waitUntil(UserInfoContainer::isIsLogin);
        // the WeChat account now belongs to the number's account, and logs in straight away
        JsonObject user = user("mobile", MOBILE);
        // The bound user carries an oauth0 key and is the one logged in.
        assertTrue(user.has("oauth0"));
        assertEquals(user.get("userId").getAsString(), UserConfigUtil.getUserId());
    }

    @Test
    public void wechatLoginFailsWithoutTheApp() {
        start();
        open("/mine/login_activity2", "LoginActivity");
        click("微信");
        driver.waitUntil(() -> true);
        // Without the com.tencent.mm package the click leaves LoginActivity on top and logs nobody
        // in.
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
        assertFalse(UserInfoContainer.isIsLogin());
    }

    @Test
    public void governmentLoginStoresTheHandedUserAndFetchesBothTokens() {
        start();
        JsonObject other = user("mobile", "13800000002");
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", "gov-session");
        session.add("userId", other.get("userId"));
        // Registers gov-session for user 2 in the server's sessions, so requests carrying that id
        // resolve to that user.
        AppDriver.server().store.get("sessions").getAsJsonArray().add(session);
        JsonObject handed = other.deepCopy();
        handed.addProperty("sessionId", "gov-session");
        // The handed bean is a copy of the stored user plus the session id, loaded through the
        // ARouter service interface.
        ARouter.getInstance().navigation(GoverAffairLoginService.class)
                .loadOtherSystemLoginOpera(new Gson().fromJson(handed, UserLoginBean.class));
        // The session and user id are set by the time the call returns; both tokens are waited
        // for.
        assertEquals("gov-session", UserConfigUtil.getSessionId());
        assertEquals("2", UserConfigUtil.getUserId());
        driver.waitUntil(() -> other.get("token").getAsString().equals(UserConfigUtil.getToken())
                && other.get("token2").getAsString().equals(UserConfigUtil.getToken2()));
    }

    @Test
    public void logoutEndsTheSessionAtTheServer() {
        start();
        login(MOBILE, PASSWORD);
        String session = UserConfigUtil.getSessionId();
        // An array so the anonymous observer can write it; getData true is the server's success
        // flag.
        boolean[] done = {false};
        new RefreshModel(AppDriver.app()).loginOut(new com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver<com.fenmevik.component.commonres.base.entity.BaseEntity<Boolean>>() {
            @Override
            public void onSuccess(com.fenmevik.component.commonres.base.entity.BaseEntity<Boolean> entity) {
                done[0] = entity.getData();
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
        driver.waitUntil(() -> done[0]);
        // Null means the server no longer holds the session.
        assertNull(session(session));
    }

    @Test
    public void aStoredSessionIsRestoredOnStart() {
        start();
        login(MOBILE, PASSWORD);
        String session = UserConfigUtil.getSessionId();
        // Clearing the user and the token keeps only the stored session id, which the mine tab
        // must use to load the user and a token again.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
        Activity main = mineTab();
        driver.waitUntil(() -> "松阳读者".equals(text(main, R.id.tv_nickname)) && !UserConfigUtil.getToken().isEmpty());
        // The restored user keeps the same session id.
        assertEquals(session, UserInfoContainer.getPeople().getSession_id());
        assertEquals(MOBILE, UserInfoContainer.getUser().getMobile());
    }

    /**
     * Linear search by sessionId; null when no session matches.
     */
    static JsonObject session(String id) {
        for (JsonElement e : AppDriver.server().store.get("sessions").getAsJsonArray()) {
            if (e.getAsJsonObject().get("sessionId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
