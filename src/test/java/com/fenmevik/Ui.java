package com.fenmevik;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Gestures and sign-in for the tests of the tips, TV, search and matrix pages. */
public class Ui {
    private static int users = 900;

    /**
     * Starts the app and agrees to the privacy policy once the main screen asks, so that the main
     * screen's own requests are answered before a test goes on to other pages.
     */
    public static Activity start(AppDriver driver) {
        Activity main = driver.start();
        driver.waitUntil(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog") != null);
        DialogFragment privacy = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        tappable(privacy.getDialog().findViewById(com.shixian.kaihua.R.id.agree)).performClick();
        return main;
    }

    /** Shows a fragment route with string arguments (key, value, ...) in a plain host activity, as the start harness does. */
    public static <T extends android.support.v4.app.Fragment> T host(AppDriver driver, String path, String... args) {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < args.length; i += 2) {
            postcard.withString(args[i], args[i + 1]);
        }
        AppHost.FragmentHost.fragment = (android.support.v4.app.Fragment) postcard.navigation();
        driver.stack.add(org.robolectric.Robolectric.buildActivity(AppHost.FragmentHost.class).setup());
        @SuppressWarnings("unchecked")
        T fragment = (T) AppHost.FragmentHost.fragment;
        return fragment;
    }

    /** Opens an activity route from the screen on top and returns it once it is shown. */
    public static <T extends Activity> T open(AppDriver driver, String path, Class<T> type) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation(driver.current());
        driver.waitUntil(() -> type.isInstance(driver.current()));
        return type.cast(driver.current());
    }

    /** The activity's list with that id, once its adapter holds size rows. */
    public static RecyclerView list(AppDriver driver, Activity activity, int id, int size) {
        RecyclerView list = activity.findViewById(id);
        driver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == size);
        return list;
    }

    /** Signs a new user in, as a login would leave it: kept by the backend stand-in, token stored, user in memory. */
    public static int signIn() {
        int id = ++users;
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("nickName", "读者" + id);
        user.addProperty("avatar", "");
        user.addProperty("token", "token-" + id);
        AppDriver.server().store.get("users").getAsJsonArray().add(user);
        UserConfigUtil.setToken("token-" + id);
        PersonalInfo info = new PersonalInfo();
        info.setToken("token-" + id);
        info.setUser(new PersonalInfo.UserBean());
        info.getUser().setUserId(id);
        UserInfoContainer.setPeople(info);
        return id;
    }

    /** Drags a finger over the view, up or down, through its window, and holds it still before lifting. */
    public static void swipe(View view, boolean down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * (down ? 0.2f : 0.8f);
        float to = at[1] + view.getHeight() * (down ? 0.8f : 0.2f);
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Drags a refresh layout's content down (refresh) or up (load more). */
    public static void pull(View refreshLayout, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = 10;
        float y = 400;
        float to = down ? y + 300 : y - 300;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (y + to) / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The view, if a user could tap it: it and its parents shown, and it has a size; else fails naming it. */
    public static View tappable(View view) {
        String why = view.getWidth() == 0 || view.getHeight() == 0 ? "has no size" : null;
        for (View v = view; why == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                why = v == view ? "is not shown" : "is in a parent that is not shown";
            }
        }
        if (why == null) {
            return view;
        }
        String name = view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made in code: the class and text name it
            }
        }
        throw new AssertionError(name + " " + why + ", a user could not tap it");
    }

    /** Taps the view and lets the main looper run, so that a debounced button takes the next tap. */
    public static void click(View view) {
        tappable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laying the list out first so that it exists. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickRow(RecyclerView list, int position) {
        tappable(row(list, position)).performClick();
    }

    /** The text of the TextView with that id under root. */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the tree showing exactly that text, or null. */
    public static View text(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = text(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The system web view under view (the one the X5 view draws with on the host), or null. */
    public static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
