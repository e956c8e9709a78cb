/*
 * Checks the news detail page as a list row opens it, going through the whole running app. Each
 * test calls NewsPages.openNews, which starts the app, agrees to the privacy dialog, dispatches
 * the detail page and waits until its web view has HTML. The tests then read the web view
 * settings, the toolbar sheet or the audio widgets. View counting is checked in the driver's
 * server store through NewsPages.count. The text-size test depends on UserConfigUtil being set
 * before each page opens.
 */
package com.fenmevik.component.commonpage;

import android.support.v4.app.DialogFragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailTest extends AppTestCase {

    @Test
    public void newsRowOpensTheDetailWithItsContentAndCountsTheView() throws Exception {
        // Item "101" is the article whose headline and font link the next assertions look for.
        NewsDetailActivity detail = NewsPages.openNews(driver, "101");
        String html = NewsPages.html(detail.findViewById(R.id.webview));
        assertTrue(html.contains("县城老街完成改造"));
        assertTrue(html.contains("file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF"));
        // The HTML names the font by asset URL, so opening that asset shows the file really ships.
        // A missing asset throws IOException, which fails the test through the throws clause.
        detail.getAssets().open("fonts/fang_zheng_lan_ting_hei.TTF").close();
        // The view is recorded after the page shows, so this waits on the server store. Exactly
        // one "views" record with id "101" must appear, and a duplicate count of 2 never meets the
        // condition.
        driver.waitUntil(() -> NewsPages.count("views", "id", "101") == 1);
    }

    @Test
    public void articleTextIsLargerAfterChoosingTheLargeSize() {
        // The size is stored before each page opens, so each page reads its own setting: 0 for
        // this page and 2 for the next.
        UserConfigUtil.setUserTextSize(0);
        NewsDetailActivity small = NewsPages.openNews(driver, "101");
        int smallZoom = Ui.webView(small.findViewById(R.id.webview)).getSettings().getTextZoom();
        // Without finishing, the old page could still be current, and showNews's wait for a
        // NewsDetailActivity would pass at once on the wrong page.
        small.finish();
        UserConfigUtil.setUserTextSize(2);
        // showNews rather than openNews, because the app is already running and the privacy dialog
        // was already agreed.
        NewsDetailActivity large = NewsPages.showNews(driver, "101");
        // Only the order of the two zoom values is checked, not their exact numbers.
        assertTrue(Ui.webView(large.findViewById(R.id.webview)).getSettings().getTextZoom() > smallZoom);
    }

    @Test
    public void toolbarShareOpensTheSheetWithThePoster() {
        NewsDetailActivity detail = NewsPages.openNews(driver, "101");
        Ui.tappable(detail.findViewById(R.id.public_toolbar_menu)).performClick();
        // The sheet is added asynchronously under the tag "share", so the cast below only runs
        // once the tag resolves.
        driver.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("share") != null);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void articleAudioPlaysToItsEnd() {
        NewsDetailActivity detail = NewsPages.openNews(driver, "102");
        ImageView status = detail.findViewById(R.id.audio_status);
        // For item "102", the toolbar action starts the audio, and the status icon turns to the
        // stop drawable right away.
        Ui.tappable(detail.findViewById(R.id.public_toolbar_action)).performClick();
        assertEquals(R.drawable.commonpage_audio_stop, shadowOf(status.getDrawable()).getCreatedFromResId());
        // "/00:03" shows once the media knows its length. The next wait then sees the icon go back
        // to start, which only happens when playback ends.
        driver.waitUntil(() -> "/00:03".equals(((TextView) detail.findViewById(R.id.total_time)).getText().toString()));
        driver.waitUntil(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.commonpage_audio_start);
    }
}
