package com.fenmevik.component.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the mine tests share: reading and working the screen, the stand-in's users and codes, logging in. */
abstract class MineCase extends AppTestCase {
    static final String MOBILE = "13800000001";
    static final String PASSWORD = "123456";

    /** Lets the screens finish their pending frames while the app is still set up (before the reset). */
    @After
    public void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Starts the app on its main screen, logged out, the privacy policy agreed before. */
    Activity start() {
        UserConfigUtil.setPrivacyVersion("1");
        return driver.start();
    }

    /** Starts the app and opens the 我的 tab, once it shows the contact rows. */
    Activity mineTab() {
        Activity main = start();
        Ui.tappable(((com.flyco.tablayout.CommonTabLayout) main.findViewById(com.shixian.kaihua.R.id.common_tab_layout)).getChildAt(3)).performClick();
        driver.waitUntil(() -> "0578-8061234".equals(text(main, R.id.tv_tel)));
        return main;
    }

    /** The 我的 tab with the user logged in, once it shows the user. */
    Activity loggedIn(String mobile) {
        Activity main = mineTab();
        login(mobile, PASSWORD);
        driver.waitUntil(() -> driver.current() == main && !"登录/注册".equals(text(main, R.id.tv_nickname)));
        return main;
    }

    /** Clicks the text and waits for the activity it opens. */
    Activity row(String text, Class<? extends Activity> activity) {
        click(text);
        driver.waitUntil(() -> activity.isInstance(driver.current()));
        return driver.current();
    }

    /** Types into the text field of the showing dialog. */
    void typeInDialog(String text) {
        ((TextView) editText(dialog().getWindow().getDecorView())).setText(text);
    }

    static View editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof android.widget.EditText ? view : null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a route from the top screen and waits for its activity. */
    Activity open(String path, String activity) {
        Activity before = driver.current();
        ARouter.getInstance().build(path).navigation(before);
        driver.waitUntil(() -> driver.current() != before && driver.current().getClass().getSimpleName().equals(activity));
        return driver.current();
    }

    /** Logs in through the password login page, as the app's login gate opens it. */
    void login(String mobile, String password) {
        open("/mine/login_activity2", "LoginActivity");
        type(com.fenmevik.component.mine.R.id.edit_tel, mobile);
        type(com.fenmevik.component.mine.R.id.edit_pwd, password);
        click("登录");
        driver.waitUntil(() -> UserInfoContainer.isIsLogin() && !UserConfigUtil.getToken().isEmpty());
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** The latest dialog, if it shows over the top screen. */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == driver.current() ? dialog : null;
    }

    View view(int id) {
        Dialog dialog = dialog();
        View found = dialog != null ? dialog.findViewById(id) : null;
        return found != null ? found : driver.current().findViewById(id);
    }

    /** Clicks the view showing the text, once drawn, in a showing dialog first, else on the top screen. */
    void click(String text) {
        driver.waitUntil(() -> true);
        Dialog dialog = dialog();
        View found = dialog != null ? find(dialog.getWindow().getDecorView(), text) : null;
        found = found != null ? found : find(driver.current().getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " on\n" + driver.screen());
        }
        tap(found);
        driver.waitUntil(() -> true);
    }

    /** Clicks the view, or the first of its parents that takes clicks. */
    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Ui.tappable(view).performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void waitForToast(String text) {
        driver.waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The SMS code the stand-in last issued for the number. */
    static String smsCode(String mobile) {
        for (JsonElement e : AppDriver.server().store.get("sms_codes").getAsJsonArray()) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject().get("code").getAsString();
            }
        }
        return null;
    }

    /** A fresh account, for a test that changes it (the stand-in's store lives as long as the JVM): user 1's copy under new numbers. */
    static String newUser() {
        com.google.gson.JsonArray users = AppDriver.server().store.get("users").getAsJsonArray();
        JsonObject user = users.get(0).getAsJsonObject().deepCopy();
        int id = 100 + users.size();
        user.addProperty("userId", id);
        user.addProperty("mobile", "13900000" + id);
        user.addProperty("nickName", "读者" + id);
        user.addProperty("invitationCode", "SY" + id);
        user.addProperty("token", "token" + id);
        user.addProperty("token2", "token2-" + id);
        users.add(user);
        return "13900000" + id;
    }

    static JsonObject user(String key, String value) {
        for (JsonElement e : AppDriver.server().store.get("users").getAsJsonArray()) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value) && !e.getAsJsonObject().has("closed")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
