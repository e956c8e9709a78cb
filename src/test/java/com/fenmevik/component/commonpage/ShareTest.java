/*
 * Covers the share sheet entries reached from an article: complaining, making a poster and saving
 * it, plus the complaint page's refusal for an empty id. The pick helper opens article 101's sheet
 * and clicks an entry by its place in ShareDialogFragment's default list. Complaint reports and
 * their fields are read back from the server's "reports" store. Callers must call NewsPages.start
 * before pick, because showNews expects a running app.
 */
package com.fenmevik.component.commonpage;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.PostersActivity;
import com.fenmevik.component.commonpage.share.ShareDialogFragment;
import com.fenmevik.component.commonpage.share.ShareType;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ShareTest extends AppTestCase {

    /** Opens the article's share sheet from its comment bar and picks an entry. */
    private void pick(String entry) {
        // showNews does not start the app, so every caller of pick has already called
        // NewsPages.start.
        Ui.tappable(NewsPages.showNews(driver, "101").findViewById(R.id.do_share)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view) != null);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        // The position comes from the entry's index in the same array the grid shows. indexOf
        // returns -1 if the entry is absent.
        int position = Arrays.asList(ShareDialogFragment.SHARE_LIST_DEFAULT_ADD_POSTER).indexOf(entry);
        // The grid must hold exactly that list, or the index found above could point at a
        // different entry.
        assertEquals(ShareDialogFragment.SHARE_LIST_DEFAULT_ADD_POSTER.length, grid.getAdapter().getCount());
        grid.performItemClick(null, position, position);
    }

    private ComplainActivity complain() {
        NewsPages.start(driver);
        // The token is stored after start and before the entry is picked, so the complaint is sent
        // under "token-share".
        UserConfigUtil.setToken("token-share");
        pick(ShareType.COMPLAIN);
        // The wait includes reason rows being bound, so the returned page has checkboxes to tick.
        driver.waitUntil(() -> driver.current() instanceof ComplainActivity
                && ((RecyclerView) driver.current().findViewById(R.id.rv_problem)).getChildCount() > 0);
        return (ComplainActivity) driver.current();
    }

    @Test
    public void complaintIsSentWithTheChosenReasons() {
        ComplainActivity page = complain();
        // Rows at child positions 1 and 2 (the second and third reasons) are ticked. The report's
        // list comes out as [2,3], one above each child index.
        RecyclerView reasons = page.findViewById(R.id.rv_problem);
        ((CheckBox) reasons.getChildAt(1)).setChecked(true);
        ((CheckBox) reasons.getChildAt(2)).setChecked(true);
        ((EditText) page.findViewById(R.id.et_contact)).setText("13800000000");
        Ui.tappable(page.findViewById(R.id.tv_submit_feedback)).performClick();
        // An accepted submit finishes the page, and only then are the toast and the store checked.
        driver.waitUntil(page::isFinishing);
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The last element is the newest report, the one this submit sent.
        JsonObject report = NewsPages.store("reports").get(NewsPages.store("reports").size() - 1).getAsJsonObject();
        assertEquals("101", report.get("data_id").getAsString());
        assertEquals("[2,3]", report.get("list").toString());
        assertEquals("13800000000", report.get("remark").getAsString());
    }

    @Test
    public void complaintWithoutReasonIsRefused() {
        ComplainActivity page = complain();
        // The store size is noted so that a report sent despite the refusal would show up as
        // growth.
        int reports = NewsPages.store("reports").size();
        Ui.tappable(page.findViewById(R.id.tv_submit_feedback)).performClick();
        // Something that must not happen can't be awaited, so the app runs for a second and the
        // state is checked after.
        NewsPages.idle(driver, 1000);
        assertFalse(page.isFinishing());
        assertEquals(reports, NewsPages.store("reports").size());
    }

    @Test
    public void posterShowsTheArticleWithItsQrCode() {
        NewsPages.start(driver);
        pick(ShareType.POSTER);
        driver.waitUntil(() -> driver.current() instanceof PostersActivity);
        Activity poster = driver.current();
        // The poster carries the article's headline and a source line built from the article's
        // source.
        assertEquals("县城老街完成改造 重新开放", ((android.widget.TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("来源： 融媒体中心", ((android.widget.TextView) poster.findViewById(R.id.tv_source)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_qr)).getDrawable());
    }

    @Test
    public void posterIsSavedToThePhone() {
        // a phone has its storage mounted and a DCIM folder; the host's fresh storage has neither
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // mkdirs returns false if DCIM already exists or can't be made, so the assertion also
        // proves the folder starts empty.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        assertTrue(dcim.mkdirs());
        NewsPages.start(driver);
        pick(ShareType.POSTER);
        driver.waitUntil(() -> driver.current() instanceof PostersActivity);
        RecyclerView targets = driver.current().findViewById(R.id.recyclerView);
        // Row 0 of the poster's targets is the save-to-phone entry that is clicked next.
        assertEquals("保存到手机", Ui.textOf(Ui.row(targets, 0), R.id.tv_title));
        Ui.clickRow(targets, 0);
        // not the latest toast: on the host the gallery copy made next fails (Robolectric's legacy
        // ImageDecoder does not shadow SDK 35's file decoder) and toasts "保存失败!" after it
        driver.waitUntil(() -> ShadowToast.showedToast("保存成功!"));
        // One non-empty file in DCIM shows that exactly one poster image was written.
        assertEquals(1, dcim.listFiles().length);
        assertTrue(dcim.listFiles()[0].length() > 0);
    }

    @Test
    public void emptyIdHasNoComplaintPage() {
        NewsPages.start(driver);
        // An empty id gets a refusal toast instead of a page. The toast is read straight after the
        // call, with no wait.
        NewsPages.dispatch().startComplainActivity("");
        assertEquals("当前文章不支持投诉", ShadowToast.getTextOfLatestToast());
    }
}
