/*
 * Covers the search module: opening it from the news home header or from the module's launcher,
 * hot words and paged results, refusal of blank input, saved history, and voice input. Most tests
 * begin with openFromHeader(), which waits for the configuration fetched at startup before hosting
 * the home fragment. Results are read through results(), which waits for the adapter to hold an
 * exact count. speak() sets what the speech recognizer will hear before touching the voice button,
 * so each voice test fixes the outcome in advance.
 */
package com.fenmevik.component.modulesearch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.config.ConfigSPUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.modulesearch.mvp.MainActivity;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestCase {

    /** The news home's header (the layout template's, once the start has fetched it) opens the search. */
    private SearchActivity openFromHeader() {
        Ui.start(driver);
        driver.waitUntil(() -> ConfigSPUtil.getConfigJson() != null);
        Fragment home = Ui.host(driver, "/news_two/news_navigation_fragment", "type", "home");
        Ui.tappable(home.getView().findViewById(R.id.iv_top_search)).performClick();
        driver.waitUntil(() -> driver.current() instanceof SearchActivity);
        return (SearchActivity) driver.current();
    }

    private RecyclerView results(Activity search, int size) {
        RecyclerView list = search.findViewById(R.id.search_activity_search_recyclerView);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == size);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.tv_item_title)).getText().toString();
    }

    @Test
    public void headerSearchShowsHotWordsAndPagesTheMatches() {
        SearchActivity search = openFromHeader();
        ViewGroup hot = search.findViewById(R.id.hot_tagflowlayout);
        // Four hot words are expected; tapping 社区活动 fills the first page with 8 matches.
        driver.waitUntil(() -> hot.getChildCount() == 4);
        Ui.tappable(Ui.text(hot, "社区活动")).performClick();
        RecyclerView list = results(search, 8);
        assertTrue(title(list, 7).contains("社区活动"));
        // Pulling with false must grow the list from 8 to 10; searching the same word again starts
        // over at 8, and 停车场 then matches one news item.
        Ui.pull(search.findViewById(R.id.search_activity_search_refreshLayout), false);
        results(search, 10);
        Ui.click(search.findViewById(R.id.tv_search));
        results(search, 8);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("停车场");
        Ui.click(search.findViewById(R.id.tv_search));
        results(search, 1);
        assertEquals("左图新闻：城区新增三处停车场", title(list, 0));
    }

    @Test
    public void emptyInputIsRefused() {
        SearchActivity search = openFromHeader();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("  ");
        Ui.click(search.findViewById(R.id.tv_search));
        assertEquals("搜索内容不能为空", Ui.toast());
        // A blank query is refused with a toast and the result area stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.search_result).getVisibility());
    }

    @Test
    public void historyKeepsNewestFirstAndDeletesOneOrAll() {
        SearchActivity search = openFromHeader();
        EditText box = search.findViewById(R.id.et_search_content);
        // Searching 公园, 灯会, then 公园 again must leave two entries with 公园 on top, so a repeated
        // word moves to the front instead of being added twice.
        for (String word : new String[]{"公园", "灯会", "公园"}) {
            box.setText(word);
            Ui.click(search.findViewById(R.id.tv_search));
            driver.waitUntil(() -> search.findViewById(R.id.search_result).getVisibility() == View.VISIBLE);
        }
        box.setText("");
        RecyclerView history = search.findViewById(R.id.history_rv);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("公园", ((TextView) Ui.row(history, 0).findViewById(R.id.content)).getText());
        Ui.tappable(Ui.row(history, 0).findViewById(R.id.remove)).performClick();
        // Removing the top entry must rewrite the saved history as JSON holding only 灯会.
        assertEquals("[{\"title\":\"灯会\"}]", UserConfigUtil.getHistoryTag());
        Ui.click(search.findViewById(R.id.clear_history));
        // Clear-all asks for confirmation in a dialog; after 确定 both the list and the saved string
        // must be empty.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Ui.tappable(Ui.text(confirm.getWindow().getDecorView(), "确定")).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", UserConfigUtil.getHistoryTag());
    }

    @Test
    public void launcherOpensTheSearch() {
        Ui.start(driver);
        // The module's MainActivity is started from the current activity, and its search bar must
        // lead to SearchActivity.
        driver.current().startActivity(new Intent(driver.current(), MainActivity.class));
        driver.waitUntil(() -> driver.current() instanceof MainActivity);
        Ui.click(driver.current().findViewById(R.id.search_main_activity_searcgId));
        driver.waitUntil(() -> driver.current() instanceof SearchActivity);
    }

    private Dialog speak(SearchActivity search, String words) {
        // RECORD_AUDIO is granted first; the words are queued with hear() before an ACTION_DOWN
        // touch at (1, 1) on the dialog's input icon.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Ui.click(search.findViewById(R.id.icon_voicesearch));
        Dialog voice = ShadowDialog.getLatestDialog();
        SpeechRecognizer.hear(words);
        long t = SystemClock.uptimeMillis();
        voice.findViewById(R.id.icon_voice_input).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return voice;
    }

    @Test
    public void voiceInputFillsTheSearchBoxOrReportsNothingHeard() {
        SearchActivity search = openFromHeader();
        Dialog voice = speak(search, "南湖 停车场");
        EditText box = search.findViewById(R.id.et_search_content);
        // "南湖 停车场" must land in the box with its space dropped and the dialog closed, while the
        // result area stays hidden.
        driver.waitUntil(() -> "南湖停车场".equals(box.getText().toString()));
        assertFalse(voice.isShowing());
        assertEquals(View.GONE, search.findViewById(R.id.search_result).getVisibility());
        // Hearing null must close the dialog and report an error toast.
        Dialog silent = speak(search, null);
        driver.waitUntil(() -> !silent.isShowing());
        assertEquals("语音输入出错", Ui.toast());
    }
}
