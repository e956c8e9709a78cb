/*
 * Seeds twelve comments, eleven on article 101 and one on 102, then opens the comment list for 101
 * and checks its order and paging.
 */
package com.fenmevik.component.commonpage;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.AppTestCase;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommentListTest extends AppTestCase {

    @Test
    public void commentPageListsTheNewestFirstAndLoadsMore() {
        JsonArray comments = NewsPages.store("comments");
        for (int i = 1; i <= 12; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", i);
            // Comment 12 goes to another article, so the list for 101 holds comments 1 to 11,
            // ordered by create_at.
            c.addProperty("news_id", i == 12 ? "102" : "101");
            c.addProperty("username", "网友" + i);
            c.addProperty("avatar", "");
            c.addProperty("content", "评论" + i);
            c.addProperty("create_at", 1700000000 + i);
            comments.add(c);
        }
        NewsPages.start(driver);
        NewsPages.dispatch().startCommentListActivity("101");
        driver.waitUntil(() -> driver.current() instanceof CommentActivity && list() != null && list().getAdapter().getItemCount() == 10);
        RecyclerView list = list();
        // Newest first with a page of 10, the first load runs from comment 11 down to 2, so the
        // top row reads "评论11"; scrolling to the end fetches the one comment left, giving 11.
        assertEquals("评论11", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        list.scrollBy(0, 100000);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    private RecyclerView list() {
        return driver.current().findViewById(R.id.commonpage_comment_recycler);
    }
}
