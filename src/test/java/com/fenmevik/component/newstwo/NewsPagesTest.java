/*
 * Runs the news pages end to end through the shared driver. Each test starts the app with Ui.start
 * and opens a page by route or through News.open. It then polls with driver.waitUntil until the
 * lists hold the expected rows or text, and checks titles and the id extra of the page that a tap
 * opens. The titles, counts and ids are literals matching the data the app loads during the test,
 * so they must change together with that data.
 */
package com.fenmevik.component.newstwo;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.SubjectNewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewsPagesTest extends AppTestCase {

    /**
     * Reads the title of row 0 from the adapter's backing data rather than from a view, so it
     * works before layout. It assumes that row is a news item and the list is not empty; the
     * callers ensure this by testing the item count first in the same && condition.
     */
    private static String firstTitle(RecyclerView list) {
        return ((NewsListEntity.BlockBean.ItemsBean) ((BaseRecyclerAdapter<?>) list.getAdapter()).getData().get(0)).getTitle();
    }

    @Test
    public void recommendFeedPagesAndARefreshStartsAgainFromTheFirstPage() {
        Ui.start(driver);
        Fragment feed = News.open(driver, "/news/news_list_recomm_fragment");
        RecyclerView list = feed.getView().findViewById(R.id.main_rv);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("推荐新闻1：智慧城市", firstTitle(list));
        // The pull goes to the list's parent rather than the list. With false it brings the next
        // page: five more rows for 15, after which the test also waits for the no-more-data text.
        Ui.pull((View) list.getParent(), false);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 15 && Ui.text(feed.getView(), "没有更多数据了") != null);
        // With true the pull refreshes, so the list must drop back to the first ten rows with the
        // first page's title on top instead of keeping the appended ones.
        Ui.pull((View) list.getParent(), true);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 10 && "推荐新闻1：智慧城市".equals(firstTitle(list)));
        // A second refresh in a row must again give the same ten rows and the same first title.
        Ui.pull((View) list.getParent(), true);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 10 && "推荐新闻1：智慧城市".equals(firstTitle(list)));
        Ui.clickRow(list, 0);
        driver.waitUntil(() -> driver.current() instanceof NewsDetailActivity);
        // Tapping row 0 must pass that news item's id, 3001, as the id extra of the detail page.
        assertEquals("3001", driver.current().getIntent().getStringExtra("id"));
    }

    /**
     * Gives the fragment now in the page's list container, or null before one is attached. Callers
     * look it up again at each poll because scrolling the carousel puts a different list there.
     */
    private NewsListFragment shownList(FragmentActivity page) {
        return (NewsListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
    }

    @Test
    public void subjectCarouselShowsTheListOfTheBlockInFront() {
        Ui.start(driver);
        ARouter.getInstance().build("/news_two/subject_news_list_activity").withString("id", "1").withString("title", "推荐").navigation();
        driver.waitUntil(() -> driver.current() instanceof SubjectNewsListActivity && shownList((FragmentActivity) driver.current()) != null);
        SubjectNewsListActivity page = (SubjectNewsListActivity) driver.current();
        assertEquals("推荐", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        DiscreteScrollView carousel = page.findViewById(R.id.carousel_view);
        assertEquals(8, carousel.getAdapter().getItemCount());
        // Before any scroll, the shown list carries id 9101.
        assertEquals("9101", shownList(page).getArguments().getString("id"));
        driver.waitUntil(() -> Ui.text(shownList(page).getView(), "县城老街完成改造 重新开放") != null);
        // Scrolling the carousel to position 2 must switch the list to id 9003 and load its rows.
        carousel.scrollToPosition(2);
        driver.waitUntil(() -> "9003".equals(shownList(page).getArguments().getString("id"))
                && Ui.text(shownList(page).getView(), "热点一：新城区规划公示") != null);
    }

    @Test
    public void topicIntroShowsATabAndARowPerBlock() {
        Ui.start(driver);
        ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("id", "1").navigation();
        driver.waitUntil(() -> driver.current() instanceof SubjectIntroDetailActivity
                && ((TabLayout) driver.current().findViewById(R.id.tabLayout)).getTabCount() == 8);
        SubjectIntroDetailActivity page = (SubjectIntroDetailActivity) driver.current();
        assertEquals("推荐", ((TextView) page.findViewById(R.id.name)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Row 1 is the #快讯# block; its more button must open the full news list with the block's
        // id, 9001.
        View row = Ui.row(list, 1);
        assertEquals("#快讯#", Ui.textOf(row, R.id.title));
        Ui.click(row.findViewById(R.id.more));
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity && Ui.text(driver.current().getWindow().getDecorView(), "快讯一：高速路口恢复通行") != null);
        assertEquals("9001", driver.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void shortVideoColumnShowsItsVideosUnderItsName() {
        Ui.start(driver);
        ARouter.getInstance().build("/news_two/short_video_list_activity").withString("id", "12").withString("name", "短视频").withString("type", "128").navigation();
        driver.waitUntil(() -> driver.current() instanceof ShortVideoListActivity);
        ShortVideoListActivity page = (ShortVideoListActivity) driver.current();
        assertEquals("短视频", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.rv);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Builds and binds a holder for position 0 by hand instead of taking a laid-out child, so
        // the check does not depend on layout. The view type of that position decides which holder
        // class is created.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(new FrameLayout(page), list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertTrue(row instanceof ShortVideoItemHolder);
        assertEquals("短视频1：街头巷尾", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
    }
}
