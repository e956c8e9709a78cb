/*
 * Exercises the comment bar at the foot of a news detail page: sending a comment, refusing an
 * empty one, an article closed to comments, toggling favourite and like, and the login gate on
 * favourite. signedInNews() sets both token and session before the page opens, so those tests act
 * as a signed-in user. The last test opens the page without them. Results are checked both in the
 * UI and in the server store.
 */
package com.fenmevik.component.commonpage;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CommentBarTest extends AppTestCase {

    private NewsDetailActivity signedInNews(String id) {
        NewsPages.start(driver);
        UserConfigUtil.setToken("token-comment-bar");
        UserConfigUtil.setSessionId("session-comment-bar");
        // Token and session are set before the page opens, so it loads in the signed-in state.
        return NewsPages.showNews(driver, id);
    }

    @Test
    public void commentIsSentAndKept() {
        NewsDetailActivity detail = signedInNews("101");
        Ui.click(detail.findViewById(R.id.go_edit_comment));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.comment_content)).setText("老街改得真好");
        Ui.tappable(editor.findViewById(R.id.send_comment)).performClick();
        driver.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, NewsPages.count("comments", "content", "老街改得真好"));
        JsonArray comments = NewsPages.store("comments");
        // New comments are appended last, so the final array entry is the one just sent and must
        // belong to article 101.
        assertEquals("101", comments.get(comments.size() - 1).getAsJsonObject().get("news_id").getAsString());
    }

    @Test
    public void emptyCommentIsRefused() {
        NewsDetailActivity detail = signedInNews("101");
        int comments = NewsPages.store("comments").size();
        Ui.click(detail.findViewById(R.id.go_edit_comment));
        Ui.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.send_comment)).performClick();
        // No wait is needed here: the empty check answers at once, before any request, and the
        // unchanged store size confirms that nothing was sent.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, NewsPages.store("comments").size());
    }

    @Test
    public void articleWithoutCommentsKeepsTheEditorClosed() {
        NewsDetailActivity detail = signedInNews("103");
        // Waiting for the collect button makes sure the bar's layout is in place before the
        // comment tap.
        driver.waitUntil(() -> detail.findViewById(R.id.do_collect) != null);
        Ui.click(detail.findViewById(R.id.go_edit_comment));
        assertEquals("该新闻暂不支持评论", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteAndLikeToggleAndAreKeptPerUser() {
        NewsDetailActivity detail = signedInNews("101");
        View collect = detail.findViewById(R.id.do_collect);
        Ui.tappable(collect).performClick();
        // The button's selection flips only after the server answers, hence the wait before the
        // store is counted.
        driver.waitUntil(collect::isSelected);
        assertEquals(1, NewsPages.count("favorites", "user", "token-comment-bar"));
        driver.waitUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.tappable(collect).performClick();
        driver.waitUntil(() -> !collect.isSelected());
        // A second tap removes the favourite, so the per-user count drops back to zero.
        assertEquals(0, NewsPages.count("favorites", "user", "token-comment-bar"));

        View like = detail.findViewById(R.id.do_like);
        Ui.tappable(like).performClick();
        driver.waitUntil(like::isSelected);
        assertEquals(1, NewsPages.count("likes", "user", "token-comment-bar"));
    }

    @Test
    public void loginGateStopsFavouriteWithoutToken() {
        NewsDetailActivity detail = NewsPages.openNews(driver, "101");
        int favorites = NewsPages.store("favorites").size();
        View collect = detail.findViewById(R.id.do_collect);
        Ui.tappable(collect).performClick();
        // With no token the tap must neither select the button nor add a favourite; a full second
        // of idle covers any late reply.
        NewsPages.idle(driver, 1000);
        assertFalse(collect.isSelected());
        assertEquals(favorites, NewsPages.store("favorites").size());
    }
}
