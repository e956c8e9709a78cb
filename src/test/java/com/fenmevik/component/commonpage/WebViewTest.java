/*
 * Checks the web pages and their JavaScript bridges: link pages, the ask-policy tab and its file
 * input, the authorized ask-policy column, photo upload, the comment page's back handling, image
 * preview and the drama fragment. Most tests start the app, open a page on the driver server's
 * bridge.html and wait with loaded for a web view that has a URL. They then call the registered
 * AndroidJsInterface or the chrome client directly, and check intents, dialogs, toasts, the loaded
 * URL or the server store.
 */
package com.fenmevik.component.commonpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.nativewebview.MJavascriptInterface;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewTest extends AppTestCase {
    /**
     * Built from the driver server's address when the test object is made, so every test loads the
     * same bridge page.
     */
    private final String page = AppDriver.server().url() + "files/web/bridge.html";

    /** The system web view of the page on top, once it has loaded a url. */
    private WebView loaded() {
        // The web view is looked up anywhere in the top window. Its presence and a loaded URL are
        // both needed before the caller can read the shadow.
        driver.waitUntil(() -> Ui.webView(driver.current().getWindow().getDecorView()) != null
                && shadowOf(Ui.webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl() != null);
        return Ui.webView(driver.current().getWindow().getDecorView());
    }

    @Test
    public void linkRowOpensTheWebPageWithTheBridge() {
        NewsPages.start(driver);
        // 7 is the link's id, and the view recorded later under "7" must match it.
        NewsPages.dispatch().startLinkActivity(7, page);
        driver.waitUntil(() -> driver.current() instanceof CommonWebViewActivity);
        WebView web = loaded();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The page gets the bridge under the name "AndroidJsInterface", which the later tests also
        // look up.
        assertTrue(shadowOf(web).getJavascriptInterface("AndroidJsInterface") instanceof JsInterface);
        driver.waitUntil(() -> NewsPages.count("views", "id", "7") == 1);
    }

    @Test
    public void bridgeAnswersThePage() {
        NewsPages.start(driver);
        NewsPages.dispatch().startLinkActivity(8, page);
        driver.waitUntil(() -> driver.current() instanceof CommonWebViewActivity);
        Activity web = driver.current();
        JsInterface bridge = (JsInterface) shadowOf(loaded()).getJavascriptInterface("AndroidJsInterface");
        // No token was set, so the bridge reports not logged in.
        assertFalse(bridge.isLogin());
        assertEquals(28, bridge.getSourceId());
        // share opens the share sheet, which is awaited by its grid before the next call.
        bridge.share("网页分享", "网页说明", "", page, "");
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view) != null);
        bridge.openBrowserByUrl(page);
        // openBrowserByUrl starts an ACTION_VIEW intent for the given URL instead of loading it in
        // place.
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
    }

    @Test
    public void askPolicyTabLoadsWithTheSession() {
        NewsPages.start(driver);
        UserConfigUtil.setSessionId("session-ask");
        // Child 2 of the main tab layout is the ask-policy tab, the third tab.
        Ui.tappable(((ViewGroup) driver.current().findViewById(com.shixian.kaihua.R.id.common_tab_layout)).getChildAt(2)).performClick();
        WebView web = loaded();
        // The session id stored before the tab was tapped is handed to the page through a
        // javascript: URL that wraps it in quotes.
        driver.waitUntil(() -> "javascript:javacalljswith('session-ask')".equals(shadowOf(web).getLastLoadedUrl()));
        assertNotNull(NewsPages.findText(driver.current().getWindow().getDecorView(), "问政直通车"));
    }

    /** The page's file input tapped (the web view asks its chrome client to choose), then that item of the picker shown. */
    private void chooseFile(WebView web, List<Uri[]> answers, String item) {
        // answers::add is the ValueCallback, so each reply the page would get, null included, is
        // appended in order.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        // Idling the main looper lets the picker dialog show before its item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.click(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    @Test
    public void askPolicyTabsFileInputGetsTheGalleryPickAndNothingWhenCancelled() throws IOException {
        NewsPages.start(driver);
        Ui.tappable(((ViewGroup) driver.current().findViewById(com.shixian.kaihua.R.id.common_tab_layout)).getChildAt(2)).performClick();
        WebView web = loaded();
        Activity main = driver.current();
        List<Uri[]> answers = new ArrayList<>();
        chooseFile(web, answers, "从相册选择");
        File picked = new File(AppDriver.app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery pick's started intent is answered with the saved PNG as its data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        File handed = new File(answers.get(0)[0].getPath());
        // The page gets a copy in the app's external Pictures folder with the same bytes, not the
        // picked file itself.
        assertEquals(main.getExternalFilesDir("Pictures"), handed.getParentFile());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(handed.toPath()));
        chooseFile(web, answers, "取消");
        // A cancel adds one more reply, and it is null, so two replies means one per choice.
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void askPolicyColumnOfTheVerifyingTypeLoadsItsAddressWithATokenForTheUser() {
        NewsPages.start(driver);
        // signIn returns the user id that the issued token must belong to.
        int user = Ui.signIn();
        Ui.host(driver, "/common_page/common_page_ask_policy_fragment", "id", "68");
        // The loaded URL is this prefix followed by the token, so the token is whatever comes
        // after the prefix.
        String signed = page + "?stemFrom=Android&authorize_token=";
        driver.waitUntil(() -> Ui.webView(driver.current().getWindow().getDecorView()) != null
                && String.valueOf(shadowOf(Ui.webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl()).startsWith(signed));
        String token = shadowOf(Ui.webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl().substring(signed.length());
        // Exactly one grant holds this token, and the loop checks that grant belongs to the
        // signed-in user.
        assertEquals(1, NewsPages.count("authorize_tokens", "authorize_token", token));
        for (com.google.gson.JsonElement grant : NewsPages.store("authorize_tokens")) {
            if (grant.getAsJsonObject().get("authorize_token").getAsString().equals(token)) {
                assertEquals(user, grant.getAsJsonObject().get("user").getAsInt());
            }
        }
    }

    @Test
    public void photoTakenOnAskPolicyPageIsUploadedAndHandedToThePage() throws IOException {
        NewsPages.start(driver);
        // The "link_auth" type opens the page in AskPolityActivity.
        NewsPages.dispatch().startNewsDetailActivity("link_auth", "9", page, "问政", "");
        driver.waitUntil(() -> driver.current() instanceof AskPolityActivity);
        AskPolityActivity ask = (AskPolityActivity) driver.current();
        WebView web = loaded();
        // The permissions are granted and a camera activity is registered for the capture intent,
        // so takePhoto can start it.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(capture, camera);
        ((JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface")).takePhoto();
        Intent taken = shadowOf(ask).getNextStartedActivityForResult().intent;
        shadowOf(ask).getNextStartedActivity();
        // The photo path is the app's external Pictures folder plus the last segment of the output
        // Uri the capture intent carries.
        File photo = new File(ask.getExternalFilesDir("Pictures"), ((Uri) taken.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The result is delivered straight to the activity with the TAKE_PHOTO request code, as
        // the camera's return would.
        ask.onActivityResult(JsInterface.TAKE_PHOTO, Activity.RESULT_OK, null);
        driver.waitUntil(() -> shadowOf(web).getLastEvaluatedJavascript() != null
                && shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:ReciveImgWithVideo("));
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The resource URL is cut from after "resource:'" (10 characters) up to "',type" in the
        // evaluated script.
        String resource = script.substring(script.indexOf("resource:'") + 10, script.indexOf("',type"));
        assertTrue(resource.endsWith("/" + photo.getName()));
        try (InputStream in = new URL(resource).openStream()) {
            // Reading up to 16 bytes gets back 4, the bytes written above, so the URL serves the
            // uploaded photo.
            assertEquals(4, in.read(new byte[16]));
        }
    }

    @Test
    public void webPageWithCommentsAsksBeforeLeaving() {
        NewsPages.start(driver);
        ARouter.getInstance().build("/common_page/common_page_webview_comment_activity")
                .withString("url", page).withString("title", "网页").navigation();
        driver.waitUntil(() -> driver.current() instanceof CommonCommentWebViewActivity);
        Activity web = driver.current();
        assertEquals(page, shadowOf(loaded()).getLastLoadedUrl());
        // The first back press only shows the confirm toast and keeps the page. The second one
        // finishes it.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("确定退出当前页面吗？", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void imageTappedInAPageOpensThePreviewAtIt() {
        Activity main = driver.start();
        // Opening "b.png", index 1 of three images, should show the pager at item 1 and the
        // counter as "2/3".
        new MJavascriptInterface(main, Arrays.asList("a.png", "b.png", "c.png")).openImage("b.png");
        // The preview's root layout holds the pager as child 0 and the counter text as child 1.
        ViewGroup preview = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, ((ViewPager) preview.getChildAt(0)).getCurrentItem());
        assertEquals("2/3", ((TextView) preview.getChildAt(1)).getText().toString());
    }

    @Test
    public void dramaPageLoadsInTheSystemWebViewAndGoesFullScreen() {
        NewsPages.start(driver);
        android.support.v4.app.FragmentActivity host = (android.support.v4.app.FragmentActivity) driver.current();
        com.fenmevik.component.commonpage.mvp.webview.DramaFragment drama = (com.fenmevik.component.commonpage.mvp.webview.DramaFragment)
                ARouter.getInstance().build("/common_page/common_drama_fragment").withString("url", page).navigation();
        // commitNow runs the transaction synchronously, so the fragment's webView exists on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drama).commitNow();
        WebView web = drama.webView;
        // The token and session id are empty because no one signed in, yet the parameters are
        // still appended.
        assertEquals(page + "?stemFrom=Android&token=&sessionid=", shadowOf(web).getLastLoadedUrl());
        android.view.View video = new android.view.View(host);
        shadowOf(web).getWebChromeClient().onShowCustomView(video, null);
        // A custom view (full-screen video) hides the web view, and hiding the custom view shows
        // it again.
        assertEquals(android.view.View.GONE, web.getVisibility());
        shadowOf(web).getWebChromeClient().onHideCustomView();
        assertEquals(android.view.View.VISIBLE, web.getVisibility());
    }
}
