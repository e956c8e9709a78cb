package com.fenmevik.component.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonsdk.core.GlobalConfiguration;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.AppConfig;
import com.fenmevik.res.AppSettings;
import com.flyco.tablayout.CommonTabLayout;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.module.GlobalConfigModule;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.shixian.kaihua.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import tech.linjiang.pandora.Pandora;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestCase {

    /**
     * Returns null until the fragment with that tag is added, which is why callers poll it with
     * waitUntil before casting.
     */
    private static Fragment dialog(Activity main, String tag) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void withStore(String name, JsonElement value, Runnable test) {
        JsonElement old = AppDriver.server().store.get(name);
        AppDriver.server().store.put(name, value);
        try {
            test.run();
        } finally {
            AppDriver.server().store.put(name, old);
        }
    }

    /** With version 1.0.2 on offer, its apk at this url, and storage mounted and allowed: starts the app, taps 升级 and hands the main screen to the test. */
    private void upgradeFrom(String url, Consumer<Activity> test) {
        // Edits a deep copy, so the stored original stays unchanged and withStore can put it back.
        JsonObject newer = AppDriver.server().store.get("app_version").getAsJsonObject().deepCopy();
        newer.addProperty("version", "1.0.2");
        newer.addProperty("url", url);
        withStore("app_version", newer, () -> {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity main = driver.start();
            driver.waitUntil(() -> dialog(main, "VersionUpgradeDialog") != null);
            VersionUpgradeDialog upgrade = (VersionUpgradeDialog) dialog(main, "VersionUpgradeDialog");
            // Without isforced set, the ignore button stays visible; forcedUpgradeHidesIgnore
            // checks the opposite case.
            assertEquals(View.VISIBLE, upgrade.getDialog().findViewById(R.id.ignore).getVisibility());
            // Goes through tappable, so the test fails by name if a user could not reach the
            // button. The click itself starts the download the test then checks.
            Ui.tappable(upgrade.getDialog().findViewById(R.id.tv_version_upgrade)).performClick();
            test.accept(main);
        });
    }

    @Test
    public void newerVersionOpensTheUpgradeDialogAndDownloadsTheApk() {
        upgradeFrom(AppDriver.server().url() + "files/app.apk", main -> {
            File apk = new File(main.getFilesDir(), DownloadManager.APK_NAME);
            driver.waitUntil(() -> apk.length() == new File("stubs/server/files/app.apk").length());
            try {
                assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // The privacy dialog is not shown once the upgrade dialog has been used, just as
            // privacyConsentIsStoredAndNotAskedAgain finds no upgrade dialog while privacy asks.
            assertNull(dialog(main, "PrivacyPolicyDialog"));
        });
    }

    @Test
    public void anUpgradeWhoseApkIsMissingClosesTheDownloadDialog() {
        upgradeFrom(AppDriver.server().url() + "files/missing.apk", main -> {
            // Right after the tap, the latest dialog must be a progress dialog that is showing.
            // When the url gives no file, it closes and no apk is left in the files dir.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());
            driver.waitUntil(() -> !progress.isShowing());
            assertFalse(new File(main.getFilesDir(), DownloadManager.APK_NAME).exists());
        });
    }

    @Test
    public void forcedUpgradeHidesIgnore() {
        JsonObject forced = AppDriver.server().store.get("app_version").getAsJsonObject().deepCopy();
        forced.addProperty("version", "2.0");
        // A version of 2.0 with isforced 1 is what makes the dialog hide its ignore button.
        forced.addProperty("isforced", 1);
        withStore("app_version", forced, () -> {
            Activity main = driver.start();
            driver.waitUntil(() -> dialog(main, "VersionUpgradeDialog") != null);
            VersionUpgradeDialog upgrade = (VersionUpgradeDialog) dialog(main, "VersionUpgradeDialog");
            assertEquals(View.GONE, upgrade.getDialog().findViewById(R.id.ignore).getVisibility());
        });
    }

    @Test
    public void privacyConsentIsStoredAndNotAskedAgain() {
        Activity main = driver.start();
        driver.waitUntil(() -> dialog(main, "PrivacyPolicyDialog") != null);
        assertNull(dialog(main, "VersionUpgradeDialog"));
        Ui.tappable(((PrivacyPolicyDialog) dialog(main, "PrivacyPolicyDialog")).getDialog().findViewById(R.id.agree)).performClick();
        // Agreeing stores privacy version "1"; refusing leaves it at "0", as the next tests check.
        assertEquals("1", UserConfigUtil.getPrivacyVersion());

        Activity again = driver.start();
        // A non-empty client id marks that the second start got far enough. Checking for the
        // dialog before that could pass only because the start had not reached it yet.
        driver.waitUntil(() -> !UserConfigUtil.getClientId().isEmpty());
        assertNull(dialog(again, "PrivacyPolicyDialog"));
    }

    @Test
    public void refusingThePrivacyPolicyClosesTheApp() {
        Activity main = driver.start();
        driver.waitUntil(() -> dialog(main, "PrivacyPolicyDialog") != null);
        Ui.tappable(((PrivacyPolicyDialog) dialog(main, "PrivacyPolicyDialog")).getDialog().findViewById(R.id.disagree)).performClick();
        assertTrue(main.isFinishing());
        assertEquals("0", UserConfigUtil.getPrivacyVersion());
    }

    /** The back key leaves the privacy dialog shown, nothing agreed: the user has to choose. */
    @Test
    public void backKeepsThePrivacyDialogShown() {
        Activity main = driver.start();
        driver.waitUntil(() -> dialog(main, "PrivacyPolicyDialog") != null);
        Dialog privacy = ((PrivacyPolicyDialog) dialog(main, "PrivacyPolicyDialog")).getDialog();
        // Both the down and the up event are sent, because the dialog handles back as a full
        // press. Idling then runs anything the press posted, before the dialog is checked.
        privacy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        privacy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(privacy.isShowing());
        assertNotNull(dialog(main, "PrivacyPolicyDialog"));
        assertEquals("0", UserConfigUtil.getPrivacyVersion());
    }

    /**
     * Looks only at the direct children of the decor view, where the advert is found here. Returns
     * null if none is there.
     */
    private static SplashView advert(Activity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SplashView) {
                return (SplashView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void launchAdvertCountsDownAndCloses() {
        SplashView ad = advert(driver.start());
        assertNotNull(ad);
        // The advert counts down and then removes itself, so a null parent shows that it closed.
        driver.waitUntil(() -> ad.getParent() == null);
    }

    @Test
    public void tappingTheLaunchAdvertOpensItsItem() {
        // Consent is stored before start, so the app starts as for a user who already agreed.
        UserConfigUtil.setPrivacyVersion("1");
        Ui.tappable(((ViewGroup) advert(driver.start())).getChildAt(0)).performClick();
        driver.waitUntil(() -> driver.current() instanceof NewsDetailActivity);
        assertEquals("1001", driver.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void pushMessageOpensItsItemFromTheSplash() {
        // The numeric id 1002 in the payload reaches the detail screen as the string extra "1002".
        push("{\"id\":1002,\"type\":\"news\",\"url\":\"\",\"title\":\"推送\"}");
        driver.waitUntil(() -> driver.current() instanceof NewsDetailActivity);
        assertEquals("1002", driver.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void pushMessageWithoutIdStillOpensTheMainScreen() {
        // A payload with no id still opens the main screen, whose id extra is then "-1".
        push("{\"type\":\"link\",\"url\":\"https://example.com/\",\"title\":\"推送\"}");
        driver.waitUntil(() -> driver.current() instanceof MainActivity);
        assertEquals("-1", driver.current().getIntent().getStringExtra("id"));
    }

    /** Hands the push service a message with this payload, as the push SDK would, the privacy policy agreed. */
    private void push(String payload) {
        // The result is unused; the call is made so that AppDriver's server exists before the push
        // is handled, since this path never calls driver.start().
        AppDriver.server();
        UserConfigUtil.setPrivacyVersion("1");
        // The payload is passed as bytes under "payload"; startCommand(0, 1) uses no flags and
        // start id 1.
        Intent push = new Intent(AppDriver.app(), DemoIntentService.class).putExtra("payload", payload.getBytes());
        Robolectric.buildService(DemoIntentService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void tabIconsComeFromTheServerOrFallBackToLocalOnes() {
        Activity first = driver.start();
        // The first start stores the server's bottom-tab settings. A drawable with created-from id
        // -1 on the second start shows the icon came from those settings rather than from a
        // resource.
        driver.waitUntil(() -> UISettingUtils.getBottom(0) != null && dialog(first, "PrivacyPolicyDialog") != null);
        Activity again = driver.start();
        ImageView home = tabIcon(again, 0);
        driver.waitUntil(() -> home.getDrawable() != null && shadowOf(home.getDrawable()).getCreatedFromResId() == -1
                && dialog(again, "PrivacyPolicyDialog") != null);

        JsonArray plain = new JsonArray();
        plain.add(new JsonObject());
        // A list holding one empty object clears the stored bottom settings on the next start. The
        // start after that falls back to the local tab_home_select drawable.
        withStore("ui_settings", plain, () -> {
            Activity main = driver.start();
            driver.waitUntil(() -> UISettingUtils.getBottom(0) == null && dialog(main, "PrivacyPolicyDialog") != null);
            ImageView local = tabIcon(driver.start(), 0);
            assertEquals(com.fenrerix.video.R.drawable.tab_home_select, shadowOf(local.getDrawable()).getCreatedFromResId());
        });
    }

    private static ImageView tabIcon(Activity main, int tab) {
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        // The icon is taken as the first child of the tab at that index.
        return (ImageView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(0);
    }

    @Test
    public void serviceEventSwitchesToTheServiceTab() {
        Activity main = driver.start();
        // Posting any object under this tag must move the pager to page 1; the payload itself is
        // not read.
        org.simple.eventbus.EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
        ViewPager pager = main.findViewById(R.id.view_pager);
        driver.waitUntil(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void environmentSwitchStoresTheChoiceAndRestarts() {
        Activity main = driver.start();
        driver.waitUntil(() -> dialog(main, "PrivacyPolicyDialog") != null);
        // A token is set first, so the switch's clearing of it shows at the check below.
        UserConfigUtil.setToken("t");
        Pandora.get().open(main);
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The menu is expected to hold one entry and the environment list three. Index 0 is
        // picked, then confirmed with the positive button.
        driver.waitUntil(() -> menu.getListView().getChildCount() == 1);
        shadowOf(menu.getListView()).performItemClick(0);
        driver.waitUntil(() -> ShadowAlertDialog.getLatestDialog() != menu);
        AlertDialog environments = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        driver.waitUntil(() -> environments.getListView().getChildCount() == 3);
        shadowOf(environments.getListView()).performItemClick(0);
        Ui.tappable(environments.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, AppConfigUtil.getInterfaceEnvironment());
        assertEquals("", UserConfigUtil.getToken());
        // Confirming must store environment 0, clear the token, start SplashActivity again and
        // kill the process.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals("com.fenmevik.component.app.mvp.splash.SplashActivity", restart.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // With the server property cleared, applyOptions uses the stored environment 0, which
        // gives the dev domain. In finally, the property and environment 2 are put back, so the
        // domain no longer points at the example host for later tests.
        String server = System.clearProperty(AppSettings.SERVER_PROPERTY);
        try {
            new GlobalConfiguration().applyOptions(main, GlobalConfigModule.builder());
            assertEquals("http://dev.example/", AppConfig.publicDomainUrl());
        } finally {
            System.setProperty(AppSettings.SERVER_PROPERTY, server);
            AppSettings.setEnvironment(2);
        }
        assertFalse(AppConfig.publicDomainUrl().contains("example"));
    }
}
