package com.fenmevik;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.res.AppSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a device would: starts the launcher, builds each activity the app starts,
 * waits on the main looper for answers from the backend stand-in, and reads the screen.
 */
public class AppDriver {
    static {
        // a bound service is created and hands its binder, as on a device (Robolectric hands null)
        System.setProperty("robolectric.bindRealServices", "true");
    }

    private static BackendServer server;
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intents for other apps (browser, camera, …) that the app has started. */
    public final List<Intent> external = new ArrayList<>();

    /** The backend stand-in, started once per JVM on the port AppTestRunner chose. */
    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                URI uri = URI.create(System.getProperty(AppSettings.SERVER_PROPERTY));
                server = new BackendServer(new File("stubs/server"), uri.getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher as the home screen would and follows the app to its main screen. */
    public Activity start() {
        server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app(), SplashActivity.class));
        return launch(launch, "MainActivity");
    }

    /** Launches the intent and follows the activities it starts until one named next is shown. */
    public Activity launch(Intent intent, String next) {
        show(intent);
        waitUntil(() -> current().getClass().getSimpleName().equals(next));
        return current();
    }

    public Activity current() {
        follow();
        return stack.get(stack.size() - 1).get();
    }

    /** Builds and shows each activity the app has asked to start. */
    public void follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            show(next);
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Intent started;
            while ((started = shadowOf(c.get()).getNextStartedActivity()) != null) {
                show(started);
            }
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        stack.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
        // the screen under a closed top one comes back as on a device: onRestart, onStart, onResume
        if (top != null && !stack.isEmpty() && !stack.contains(top)) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        if (intent.getComponent() == null) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (!top.get().isFinishing()) {
                    display();
                    top.pause().stop();
                }
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host has no display: a preparing video is handed the surface a screen would give, so that it has its player when its page pauses. */
    public static void display() {
        JZVideoPlayer video = JZVideoPlayerManager.getCurrentJzvd();
        if (video != null && video.currentState == JZVideoPlayer.CURRENT_STATE_PREPARING && JZMediaManager.savedSurfaceTexture == null && JZMediaManager.textureView != null) {
            JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
            long end = System.currentTimeMillis() + 2000;
            while (((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer == null && System.currentTimeMillis() < end) {
                Thread.yield();
            }
        }
    }

    /** Runs the main looper until the condition holds, for up to 20 seconds. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen:\n" + screen());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The views of the current screen and of a showing dialog, one line each: class, id name, text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (!stack.isEmpty()) {
            dump(stack.get(stack.size() - 1).get().getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog\n");
            dump(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(view.getClass().getSimpleName()).append(' ').append(id).append(' ').append(text.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Makes ARouter serve this test's Application: ARouter keeps itself in statics and skips a
     * second init, so the init of a later test's start is done again here.
     */
    public static void initRouter() {
        try {
            for (String[] f : new String[][]{{"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
                    {"com.alibaba.android.arouter.launcher._ARouter", "hasInit"}}) {
                Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app());
    }

    /** Clears the state the app keeps in statics, so that the next test starts the app afresh. */
    public static void reset() {
        try {
            Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscribers");
            subscribers.setAccessible(true);
            ((Map<?, ?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
            Field functions = tech.linjiang.pandora.Pandora.class.getDeclaredField("mFunctions");
            functions.setAccessible(true);
            ((List<?>) functions.get(tech.linjiang.pandora.Pandora.get())).clear();
            // a click of this test leaves ButterKnife's debouncer shut when the test's looper
            // is dropped before the reopening runs
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UserInfoContainer.setPeople(null);
        // the video player library keeps the playing player in statics
        cn.jzvd.JZVideoPlayerManager.setFirstFloor(null);
        cn.jzvd.JZVideoPlayerManager.setSecondFloor(null);
        // an answer to a request of this test may arrive during the next one, after its screen
        // is gone: such errors are printed instead of ending the test run
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }
}
