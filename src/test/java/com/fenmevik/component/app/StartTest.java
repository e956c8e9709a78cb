/*
 * Drives the app from launch through the splash to the main screen against the driver's in-process
 * server. It checks device registration, the advert hand-off, recovery from a broken advert reply,
 * a skip tapped before the adverts arrive, and tab switching. Each test starts through the shared
 * driver and reads or changes the server's JSON store directly. A test that changes the store puts
 * the old value back in a finally block, so later tests see it unchanged.
 */
package com.fenmevik.component.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.shixian.kaihua.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void startRegistersTheDevice() {
        driver.start();
        // The client id stays empty until registration finishes, so this wait makes the store
        // lookup below run after it.
        driver.waitUntil(() -> !UserConfigUtil.getClientId().isEmpty());
        boolean kept = false;
        for (JsonElement client : AppDriver.server().store.get("clients").getAsJsonArray()) {
            // The |= keeps kept true once any stored client's hash_id matches, so duplicates or
            // their order in the clients array make no difference.
            kept |= client.getAsJsonObject().get("hash_id").getAsString().equals(UserConfigUtil.getClientId());
        }
        assertTrue(kept);
    }

    @Test
    public void splashHandsTheAdvertsToTheMainScreen() {
        Activity main = driver.start();
        ArrayList<?> adverts = main.getIntent().getParcelableArrayListExtra("advertList");
        // The store holds one advert, so the list passed to the main screen has exactly one entry.
        assertEquals(1, adverts.size());
    }

    @Test
    public void splashGoesOnWhenTheAdvertsFail() {
        JsonElement adverts = AppDriver.server().store.get("adverts");
        // A bare string where a list is expected makes the advert reply unusable, yet the main
        // screen must still open, with no advertList extra at all.
        AppDriver.server().store.put("adverts", new JsonPrimitive("broken"));
        try {
            Activity main = driver.start();
            assertNull(main.getIntent().getParcelableArrayListExtra("advertList"));
        } finally {
            AppDriver.server().store.put("adverts", adverts);
        }
    }

    /** Skip tapped before the adverts come opens the main screen once: their late reply no longer opens it again. */
    @Test
    public void skipBeforeTheAdvertsComeOpensTheMainScreenOnce() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(AppDriver.app(), SplashActivity.class));
        // The whole skip happens while this thread holds the store's monitor; the quiet-server
        // wait below comes only after release, so any reply held back by that lock lands after the
        // splash is gone.
        synchronized (AppDriver.server().store) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            driver.stack.add(splash);
            Ui.click(splash.get().findViewById(R.id.jump_ad_layout));
            driver.waitUntil(() -> driver.current() instanceof MainActivity);
            // the system destroys the splash, which finished when the main screen covered it
            splash.destroy();
        }
        driver.waitUntil(() -> AppDriver.server().quietFor(200));
        // Exactly one MainActivity may be in the stack: a second would mean the late advert reply
        // opened it again.
        assertEquals(1, driver.stack.stream().filter(c -> c.get() instanceof MainActivity).count());
    }

    @Test
    public void mainScreenSwitchesTabs() {
        MainActivity main = (MainActivity) driver.start();
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, tabs.getChildCount());
        Ui.tappable(tabs.getChildAt(3)).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, tabs.getCurrentTab());
    }
}
