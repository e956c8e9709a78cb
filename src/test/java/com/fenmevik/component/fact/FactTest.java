/*
 * Drives the fact screens under Robolectric: the lists, the three submit forms and the media
 * picker, checking results in the test server's store. Each test starts the app with Ui.start,
 * usually signs in, opens a screen by intent or route path, and waits on asynchronous work through
 * driver.waitUntil. fill and pick work the forms. file, jpeg and served make local media and read
 * uploaded bytes back. newestTip reads element 0 of the store's tips array, which the submit tests
 * treat as the tip just sent.
 */
package com.fenmevik.component.fact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.MainActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp2.factList.FacListTwoActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.function.Supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FactTest extends AppTestCase {

    /**
     * Runs before each test: registers jpg and mp4 with Robolectric's MimeTypeMap so picked files
     * resolve to image/jpeg and video/mp4, and grants storage permissions to the application.
     */
    @Before
    public void mediaTypes() {
        ShadowMimeTypeMap types = shadowOf(android.webkit.MimeTypeMap.getSingleton());
        types.addExtensionMimeTypeMapping("jpg", "image/jpeg");
        types.addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Throws if tips is not an array; the submit tests rely on a new tip landing at index 0.
     */
    private static JsonObject newestTip() {
        return AppDriver.server().store.get("tips").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void launcherListsApprovedTipsPageByPageAndOpensSubmit() {
        Ui.start(driver);
        // This MainActivity is the fact component's own launcher, started on top of the app's main
        // screen.
        driver.current().startActivity(new Intent(driver.current(), MainActivity.class));
        driver.waitUntil(() -> driver.current() instanceof MainActivity);
        Activity launcher = driver.current();
        RecyclerView list = Ui.list(driver, launcher, R.id.fact_fragment_fact_list_recyclerView, 10);
        View refresh = launcher.findViewById(R.id.fact_fragment_fact_list_refreshLayout);
        assertEquals("审核通过", ((TextView) Ui.row(list, 0).findViewById(R.id.fact_status)).getText());
        // Pulling up (false) loads the next page, growing the list from 10 to 12 rows; the next
        // pull finds nothing more and toasts.
        Ui.pull(refresh, false);
        Ui.list(driver, launcher, R.id.fact_fragment_fact_list_recyclerView, 12);
        Ui.pull(refresh, false);
        driver.waitUntil(() -> "没有更多数据".equals(Ui.toast()));
        Ui.signIn();
        Ui.tappable(launcher.findViewById(R.id.fact_activity_main_textviewId)).performClick();
        driver.waitUntil(() -> driver.current() instanceof FactSubmitActivity);
        assertEquals("我要爆料", ((TextView) driver.current().findViewById(R.id.public_toolbar_title)).getText());
        driver.current().finish();
        // getIntExtra defaults to 0, so a missing FactDetailActivityId extra fails the check; 12
        // is the first row's id.
        Ui.clickRow(list, 0);
        driver.waitUntil(() -> driver.current() instanceof FactDetailActivity);
        assertEquals(12, driver.current().getIntent().getIntExtra("FactDetailActivityId", 0));
    }

    @Test
    public void tipListShowsTheErrorAndRetries() {
        // Keeps the real array so it can be restored; a JSON primitive in its place makes the list
        // load fail and shows the error layout.
        JsonElement tips = AppDriver.server().store.get("tips");
        AppDriver.server().store.put("tips", new JsonPrimitive("broken"));
        Ui.start(driver);
        driver.current().startActivity(new Intent(driver.current(), MainActivity.class));
        driver.waitUntil(() -> driver.current() instanceof MainActivity);
        View error = driver.current().findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_error);
        driver.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // Restored before the retry tap, so the retried load fills the first page of 10.
        AppDriver.server().store.put("tips", tips);
        Ui.tappable(driver.current().findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_retry)).performClick();
        Ui.list(driver, driver.current(), R.id.fact_fragment_fact_list_recyclerView, 10);
    }

    @Test
    public void submittedTipIsListedInMyTipsUnderReview() {
        Activity main = Ui.start(driver);
        // signIn returns the user id, matched later against the stored tip's user_id.
        int user = Ui.signIn();
        // Child 3 of the main tab layout is the tab whose ll_tip_off view opens
        // MyFactListActivity.
        Ui.tappable(((ViewGroup) main.findViewById(com.shixian.kaihua.R.id.common_tab_layout)).getChildAt(3)).performClick();
        Ui.tappable(main.findViewById(R.id.ll_tip_off)).performClick();
        driver.waitUntil(() -> driver.current() instanceof MyFactListActivity);
        MyFactListActivity mine = (MyFactListActivity) driver.current();
        View empty = mine.findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_empty);
        driver.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        Ui.click(mine.findViewById(R.id.report));
        // The report button's target is recognised by its send button fact_call_phoneId, not by
        // its class.
        driver.waitUntil(() -> driver.current() != mine && driver.current().findViewById(R.id.fact_call_phoneId) != null);
        Activity submit = driver.current();
        fill(submit, "路灯坏了", "城西路的路灯不亮", true);
        Ui.tappable(submit.findViewById(R.id.fact_call_phoneId)).performClick();
        // The submit page finishing marks the send as done; the list in mine is then expected to
        // show exactly one row.
        driver.waitUntil(submit::isFinishing);
        assertEquals("发表爆料成功", Ui.toast());
        RecyclerView list = Ui.list(driver, mine, R.id.fact_activty_my_fact_list_recyclerView, 1);
        assertEquals("审核中", ((TextView) Ui.row(list, 0).findViewById(R.id.fact_status)).getText());
        JsonObject tip = newestTip();
        assertEquals(user, tip.get("user_id").getAsInt());
        // Only the tag tapped in fill is sent, so tags serialises as [1].
        assertEquals("[1]", tip.get("tags").toString());
    }

    /** Fills the form: title, content, the first tag, the agreement. */
    private void fill(Activity page, String title, String content, boolean agree) {
        RecyclerView tags = page.findViewById(R.id.tag);
        // Waits for all 5 tags to load; tapping row 0 earlier would find no view holder.
        driver.waitUntil(() -> tags.getAdapter().getItemCount() == 5);
        ((EditText) page.findViewById(R.id.et_fact_title)).setText(title);
        ((EditText) page.findViewById(R.id.et_fact_content)).setText(content);
        // A tap toggles the tag, so a second tap on row 0 clears it, as
        // submitRefusesAMissingAgreementTagTitleOrContent relies on.
        Ui.tappable(Ui.row(tags, 0).findViewById(R.id.name)).performClick();
        ((android.widget.CheckBox) page.findViewById(R.id.agreement)).setChecked(agree);
    }

    @Test
    public void submitRefusesAMissingAgreementTagTitleOrContent() {
        Ui.start(driver);
        Ui.signIn();
        FactSubmitActivity submit = Ui.open(driver, "/report/report_submit_activity", FactSubmitActivity.class);
        View send = submit.findViewById(R.id.fact_call_phoneId);
        // agree is false, so the agreement is the first check to refuse.
        fill(submit, "标题", "内容", false);
        Ui.click(send);
        assertEquals("请勾选协议", Ui.toast());
        ((android.widget.CheckBox) submit.findViewById(R.id.agreement)).setChecked(true);
        RecyclerView tags = submit.findViewById(R.id.tag);
        // Tapping the selected tag again clears it, so the tag check refuses next.
        Ui.tappable(tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).performClick();
        Ui.click(send);
        assertEquals("请至少选中一个标签", Ui.toast());
        Ui.tappable(tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).performClick();
        ((EditText) submit.findViewById(R.id.et_fact_content)).setText(" ");
        Ui.click(send);
        assertEquals("请完善爆料标题和内容", Ui.toast());
        // None of the three refusals closes the page.
        assertFalse(submit.isFinishing());
    }

    /** Picks files through the media picker the add tile opens, as the device's gallery would return them. */
    private void pick(FragmentActivity page, RecyclerView grid, File... files) {
        // The last grid cell is the add tile, which opens a chooser dialog.
        Ui.clickRow(grid, grid.getAdapter().getItemCount() - 1);
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.tappable(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择")).performClick();
        // Reusing the intent the page started for a result lets receiveResult deliver the answer
        // to that request.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // Also takes the matching entry off the application's queue of started activities.
        shadowOf(AppDriver.app()).getNextStartedActivity();
        // files[0] must exist; it becomes the clip's first item and the rest follow as extra
        // items, like a multi-select gallery result.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new android.content.ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    private static File file(String name, Supplier<byte[]> content) throws IOException {
        // Lives in the app cache dir; a file of the same name from an earlier test is overwritten.
        File file = new File(AppDriver.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.get());
        }
        return file;
    }

    private static byte[] jpeg() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Encodes a real 40 by 30 bitmap, so the bytes are a decodable JPEG.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes needs Java 9 or later.
            return in.readAllBytes();
        }
    }

    @Test
    public void secondSubmitPreviewsAndUploadsTheImages() throws IOException {
        Ui.start(driver);
        Ui.signIn();
        FactSubmitSecondActivity submit = Ui.open(driver, "/report/report_submit_second_activity", FactSubmitSecondActivity.class);
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        pick(submit, grid, file("a.jpg", FactTest::jpeg), file("b.jpg", FactTest::jpeg));
        // Two images plus the add tile make 3 cells.
        assertEquals(3, grid.getAdapter().getItemCount());
        Ui.clickRow(grid, 1);
        driver.waitUntil(() -> driver.current() instanceof PhotoPreviewActivity);
        PhotoPreviewActivity preview = (PhotoPreviewActivity) driver.current();
        // Cell 1 is the second image, so the preview title reads 2/2.
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.public_toolbar_title)).getText());
        preview.onBackPressed();
        ArrayList<Parcelable> kept = shadowOf(preview).getResultIntent().getParcelableArrayListExtra(PhotoPreviewActivity.EXTRA_RESULT);
        assertEquals(2, kept.size());
        // a device hands back a copy of the list
        Intent result = new Intent().putParcelableArrayListExtra(PhotoPreviewActivity.EXTRA_RESULT, new ArrayList<>(kept));
        // Feeding the copied list back leaves 3 cells: the images are neither doubled nor lost.
        shadowOf(submit).receiveResult(new Intent(submit, PhotoPreviewActivity.class), Activity.RESULT_OK, result);
        assertEquals(3, grid.getAdapter().getItemCount());
        fill(submit, "积水", "路口积水", true);
        // This form sends from the toolbar menu text rather than a button in the page.
        Ui.tappable(submit.findViewById(R.id.public_toolbar_menu_textId)).performClick();
        driver.waitUntil(submit::isFinishing);
        JsonObject tip = newestTip();
        assertEquals("积水", tip.get("title").getAsString());
        assertEquals(2, tip.getAsJsonArray("files").size());
        // The image URL must point at bytes the server actually serves.
        assertTrue(served(tip.get("image").getAsString()).length > 0);
    }

    @Test
    public void secondSubmitSendsAVideoThroughTheUploadPolicy() throws IOException {
        // Not a real video: the mp4 extension alone gives the video type, and the served bytes
        // must match these exactly.
        byte[] video = "not really an mp4".getBytes();
        Ui.start(driver);
        Ui.signIn();
        FactSubmitSecondActivity submit = Ui.open(driver, "/report/report_submit_second_activity", FactSubmitSecondActivity.class);
        RecyclerView grid = submit.findViewById(R.id.recyclerView);
        pick(submit, grid, file("clip.mp4", () -> video));
        // One cell, where two images gave three, so no add tile follows the video.
        assertEquals(1, grid.getAdapter().getItemCount());
        fill(submit, "视频", "现场视频", true);
        Ui.tappable(submit.findViewById(R.id.public_toolbar_menu_textId)).performClick();
        driver.waitUntil(submit::isFinishing);
        JsonObject file = newestTip().getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("video", file.get("type").getAsString());
        assertArrayEquals(video, served(file.get("url").getAsString()));
    }

    @Test
    public void submitVariantSendsTheTipAndClosesItsDialog() {
        Ui.start(driver);
        Ui.signIn();
        FactSubmitTwoActivity submit = Ui.open(driver, "/report/report_submit_two_activity", FactSubmitTwoActivity.class);
        fill(submit, "井盖缺失", "人民路井盖缺失", true);
        Ui.tappable(submit.findViewById(R.id.public_toolbar_menu_textId)).performClick();
        driver.waitUntil(submit::isFinishing);
        // The latest dialog must be dismissed by the time the page finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("井盖缺失", newestTip().get("title").getAsString());
    }

    @Test
    public void secondListShowsTwoColumnsAndOpensTheSecondSubmit() {
        Ui.start(driver);
        FacListTwoActivity page = Ui.open(driver, "/report/report_list_two_activity", FacListTwoActivity.class);
        RecyclerView list = Ui.list(driver, page, R.id.fact_fragment_fact_list_recyclerView, 10);
        // The second list lays out its 10 rows in a two-span staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Its toolbar menu opens the second submit form.
        Ui.tappable(page.findViewById(R.id.public_toolbar_menu_textId)).performClick();
        driver.waitUntil(() -> driver.current() instanceof FactSubmitSecondActivity);
        assertNotNull(driver.current());
    }
}
