package com.fenmevik.component.commonpage;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens common pages from the app's start, as a news row does, and reads what the pages and the
 * backend stand-in hold.
 */
final class NewsPages {
    private NewsPages() {
    }

    static DispatchCommonPageService dispatch() {
        return ARouter.getInstance().navigation(DispatchCommonPageService.class);
    }

    /** Starts the app and agrees to the privacy policy the main screen asks for. */
    static void start(AppDriver driver) {
        driver.start();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.agree) != null);
        Ui.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.agree)).performClick();
    }

    /** Starts the app, opens the news item as a list row does and waits for its content. */
    static NewsDetailActivity openNews(AppDriver driver, String id) {
        start(driver);
        return showNews(driver, id);
    }

    /** Opens the news item from the running app as a list row does and waits for its content. */
    static NewsDetailActivity showNews(AppDriver driver, String id) {
        dispatch().startNewsDetailActivity("news", id, "");
        driver.waitUntil(() -> driver.current() instanceof NewsDetailActivity && html(driver.current().findViewById(R.id.webview)) != null);
        return (NewsDetailActivity) driver.current();
    }

    /** Runs the app for a while, for things that must not happen. */
    static void idle(AppDriver driver, long millis) {
        long end = System.currentTimeMillis() + millis;
        driver.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The HTML the web view was given, or null. */
    static String html(View view) {
        WebView web = Ui.webView(view);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The visible text view showing that text under view, or null. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The records the stand-in keeps under name whose key has the value. */
    static int count(String name, String key, String value) {
        int n = 0;
        synchronized (AppDriver.server().store) {
            for (JsonElement e : AppDriver.server().store.get(name).getAsJsonArray()) {
                n += e.getAsJsonObject().get(key).getAsString().equals(value) ? 1 : 0;
            }
        }
        return n;
    }

    static JsonArray store(String name) {
        return AppDriver.server().store.get(name).getAsJsonArray();
    }
}
