package com.fenmevik.component.commonpage;

import android.content.ComponentName;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.audioservice.MP3Service;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailTest extends AppTestCase {

    @Test
    public void newsRowOpensTheDetailWithItsContentAndCountsTheView() {
        NewsDetailActivity detail = NewsPages.openNews(driver, "101");
        String html = NewsPages.html(detail.findViewById(R.id.webview));
        assertTrue(html.contains("县城老街完成改造"));
        assertTrue(html.contains("file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF"));
        driver.waitUntil(() -> NewsPages.count("views", "id", "101") == 1);
    }

    @Test
    public void toolbarShareOpensTheSheetWithThePoster() {
        NewsDetailActivity detail = NewsPages.openNews(driver, "101");
        Ui.tappable(detail.findViewById(R.id.public_toolbar_menu)).performClick();
        driver.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("share") != null);
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void articleAudioPlaysToItsEnd() {
        MP3Service service = Robolectric.buildService(MP3Service.class).create().get();
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(new ComponentName(AppDriver.app(), MP3Service.class), service.onBind(null));
        NewsDetailActivity detail = NewsPages.openNews(driver, "102");
        ImageView status = detail.findViewById(R.id.audio_status);
        Ui.tappable(detail.findViewById(R.id.public_toolbar_action)).performClick();
        assertEquals(R.drawable.commonpage_audio_stop, shadowOf(status.getDrawable()).getCreatedFromResId());
        driver.waitUntil(() -> "/00:03".equals(((TextView) detail.findViewById(R.id.total_time)).getText().toString()));
        driver.waitUntil(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.commonpage_audio_start);
    }
}
