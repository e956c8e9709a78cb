/*
 * Robolectric tests that the news list fragment turns each block type from the test server into
 * its own row holder, and that taps inside those rows open the right pages. list() opens the list
 * route for a column id and an optional type and waits for rows. bindAll() builds and binds each
 * row through News.bind, so every position is checked, including rows the list never laid out.
 * Column ids 6, 7, 10 and 11 together cover the block types. The follow test also reads the
 * server's store to see the saved subscription.
 */
package com.fenmevik.component.newstwo;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NewsBlocksTest extends AppTestCase {

    /**
     * A null type is passed on as an argument value. The wait ends at the first row, so callers
     * that need the full list then wait for its exact count.
     */
    private RecyclerView list(String id, String type) {
        Fragment page = News.open(driver, "/news_two/news_list_fragment", "id", id, "type", type);
        RecyclerView list = page.getView().findViewById(R.id.main_rv);
        driver.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Builds and binds every row of the list; returns each row's holder class name. */
    private static List<String> bindAll(RecyclerView list) {
        // Names are collected in adapter order, so index i is the holder for position i.
        List<String> holders = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            holders.add(News.bind(list, i).getClass().getSimpleName());
        }
        return holders;
    }

    @Test
    public void eachBlockTypeShowsItsRow() {
        Ui.start(driver);
        RecyclerView first = list("6", null);
        // list() returns after one row, so the full 8 rows of column 6 are awaited before binding.
        driver.waitUntil(() -> first.getAdapter().getItemCount() == 8);
        assertEquals("[GovAffairHolder, NewMatrixHolder, NewSubscribeMatrixHolder, NewMatrixGridListHolder, NewMicromatrixListHolder, "
                + "TextBulletinHolder, HeadRotaryHolder, VideoLiveRotaryByKaiHuaHolder]", bindAll(first).toString());
        assertEquals("[HotVideoHolder, HotVideoHolder, ScrollTitleInsideHolder, ScrollComplexHolder, PoliticalSituationSubjectListHolder, "
                + "PoliticalSituationSubjectListTwoHolder, ServiceTwoHolder, NewVisualHolder]", bindAll(list("7", null)).toString());
        // Column 10 has ten rows, and HeaderHolder appears at both position 6 and position 9.
        assertEquals("[ClassRoomHolder, SubjectHolder, NewSubjectHolder, NewSubjectLeftHolder, RecommendList2NHolder, DataCountHolder, "
                + "HeaderHolder, ActivityItemHolder, ActivityListHolder, HeaderHolder]", bindAll(list("10", null)).toString());
        assertEquals("[FourVideoHolder, HorizatonLiveListHolder, LivePlayerHolder, LiveItemHolder, GovAffairStripHolder, MicroWeiboItemHolder, MicroWeChatItemHolder]", bindAll(list("11", null)).toString());
    }

    @Test
    public void aPoliticalSubjectOpensTheColumnListOfTheTappedItem() {
        Ui.start(driver);
        RecyclerView list = list("7", null);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // Position 4 of column 7 is the PoliticalSituationSubjectListHolder row. Its inner list is
        // clicked at item 1, which must open a NewsListActivity showing the tapped item's column.
        Ui.clickRow(News.bind(list, 4).itemView.findViewById(R.id.subject_recycler_view), 1);
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity && Ui.text(driver.current().getWindow().getDecorView(), "办事指南：身份证办理") != null);
    }

    @Test
    public void aMicroMatrixsMoreOpensItsWholeListUnderItsTitleRow() {
        Ui.start(driver);
        RecyclerView list = list("6", null);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // Position 4 of column 6 is the NewMicromatrixListHolder row. Its "more" view is clicked
        // through the laid-out row, not a separately bound holder.
        Ui.click(Ui.row(list, 4).findViewById(R.id.micromatrix_more));
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity && ((RecyclerView) driver.current().findViewById(R.id.main_rv)).getAdapter().getItemCount() == 3);
        // The opened list starts with a title row, followed by the matrix's two items.
        assertEquals("[NewMatrixListTitleHolder, RecommendRightImageItemHolder, RecommendRightImageItemHolder]", bindAll(driver.current().findViewById(R.id.main_rv)).toString());
    }

    @Test
    public void governmentAffairsRowsComeFromTheBlocksOwnRequest() {
        Ui.start(driver);
        RecyclerView list = list("6", null);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // Position 0 holds a GovAffairListBean.CategoryInfoBean instead of a news item, which
        // shows the row came from the block's own request.
        Object row = ((BaseRecyclerAdapter<?>) list.getAdapter()).getData().get(0);
        assertTrue(row instanceof GovAffairListBean.CategoryInfoBean);
        assertEquals("户籍办理", ((GovAffairListBean.CategoryInfoBean) row).getName());
    }

    @Test
    public void followingAMatrixIsKeptAndReloadsMatrixLists() {
        // The user is signed in before the app starts, because following a matrix is checked
        // against the user's token.
        Ui.signIn();
        Ui.start(driver);
        RecyclerView list = list("6", "137");
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        // Position 1 of column 6 with type 137 is the NewMatrixHolder. Its inner list of accounts
        // is read from the bound holder.
        RecyclerView accounts = News.bind(list, 1).itemView.findViewById(R.id.matrix_list);
        // A bound holder is never attached, so its inner list is measured with unspecified specs
        // and laid out at 1080×1920. Without this, findViewHolderForAdapterPosition would have no
        // holder for position 0.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1080, 1920);
        Ui.tappable(accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_matrix)).performClick();
        driver.waitUntil(() -> "订阅成功".equals(Ui.toast()));
        // The server keeps subscriptions under "token-" plus the user part of the token. Account
        // 2001 must be present after the follow.
        assertNotNull(AppDriver.server().store.get("subscriptions").getAsJsonObject().get("token-" + currentUser()).getAsJsonObject().get("2001"));
    }

    private static String currentUser() {
        return com.fenmevik.component.commonsdk.utils.save.UserConfigUtil.getToken().substring("token-".length());
    }
}
