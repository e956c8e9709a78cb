/*
 * Exercises pages reached from news rows and routes: town pages, grid and visual pages,
 * micro-matrix and paper pages, matrix following and search, government rows and the interaction
 * tabs. Tests open a page and wait through opened or column until the expected class and text or
 * row count appear. They then tap rows, buttons or tabs and check the id extra or text of the next
 * page. Some tests keep views from an earlier page, such as a column's list or its service
 * buttons, and tap them again after other pages have opened.
 */
package com.fenmevik.component.newstwo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixSearchActivity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPapeActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The town, matrix, special-style and interaction pages, opened from the rows and routes that lead to them. */
public class NewsSpecialPagesTest extends AppTestCase {

    /**
     * Covers the current activity's whole window, so text searches find anything the page shows,
     * not just one fragment.
     */
    private View screen() {
        return driver.current().getWindow().getDecorView();
    }

    /** A news list column's rows, once it holds that many. */
    private RecyclerView column(String id, int rows) {
        // The count must match exactly: a column that ends with more or fewer rows keeps the wait
        // going instead of passing.
        Fragment page = News.open(driver, "/news_two/news_list_fragment", "id", id);
        RecyclerView list = page.getView().findViewById(R.id.main_rv);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Returns the current activity cast to the class once it also shows the text. The text matters
     * where the same class opens twice, as with the two micro-matrix pages or the two subscription
     * pages, because there the class alone would already match the earlier page.
     */
    private <T> T opened(Class<T> page, String text) {
        driver.waitUntil(() -> page.isInstance(driver.current()) && Ui.text(screen(), text) != null);
        return page.cast(driver.current());
    }

    @Test
    public void aTownRowOpensItsBannerAndATabPerSubColumn() {
        Ui.start(driver);
        // The town column is opened by route with id town; its first row, the town government,
        // leads to the town page.
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", "town").withString("title", "乡镇部门").navigation();
        Ui.clickRow(opened(NewsListActivity.class, "城关镇人民政府").findViewById(R.id.main_rv), 0);
        TownIndexDetailActivity town = opened(TownIndexDetailActivity.class, "城关镇新闻：老街夜市开张");
        assertEquals("城关镇人民政府", ((TextView) town.findViewById(R.id.title)).getText().toString());
        ViewPager tabs = town.findViewById(R.id.viewPager);
        // The tab titles come joined by commas, one per sub-column.
        assertEquals("镇街动态,办事指南", News.titles(tabs));
        tabs.setCurrentItem(1);
        driver.waitUntil(() -> Ui.text(screen(), "办事指南：身份证办理") != null);
        // The banner item is found by its caption and its parent is clicked, which must open the
        // detail of that news, id 1402.
        Ui.tappable((View) Ui.text(town.findViewById(R.id.rollPagerView), "城关镇焦点：稻田丰收").getParent()).performClick();
        assertEquals("1402", opened(NewsDetailActivity.class, "").getIntent().getStringExtra("id"));
    }

    @Test
    public void gridPageOpensTheTopicIntroOfATopicBlockAndVisualPageShowsItsPictures() {
        Ui.start(driver);
        Fragment visual = News.open(driver, "/news_two/news_visual_fragment", "id", "25");
        driver.waitUntil(() -> Ui.text(visual.getView(), "视觉：秋收") != null);
        ARouter.getInstance().build("/news_two/news_grid_page_activity").withString("id", "24").withString("name", "专题宫格").navigation();
        // Row 0 of the grid is a topic block; it must open the topic intro for id 1.
        Ui.clickRow(opened(CommonGridPapeActivity.class, "本地专题").findViewById(R.id.rv), 0);
        assertEquals("1", opened(SubjectIntroDetailActivity.class, "推荐").getIntent().getStringExtra("id"));
    }

    @Test
    public void townPageLoadsMoreAfterAFullPageOfEightAndStopsAfterAShortOne() {
        Ui.start(driver);
        Fragment town = News.open(driver, "/news_two/news_town_index_fragment", "id", "25", "type", "");
        RecyclerView list = town.getView().findViewById(R.id.rv);
        // Eight rows is a full first page, so pulling up asks for more. The next page brings only
        // two rows, 10 in all, and ends loading with the no-more-data text.
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 8);
        Ui.pull(town.getView().findViewById(R.id.refreshLayout), false);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 10 && Ui.text(town.getView(), "没有更多数据了") != null);
    }

    @Test
    public void serviceButtonsOpenMicroMatrixAndPaperPagesWhereATapOpensTheTappedArticle() {
        Ui.start(driver);
        // Row 6 of column 1 holds the service buttons; it is bound by hand, and its button list is
        // kept for the three taps below.
        RecyclerView buttons = News.bind(column("1", 16), 6).itemView.findViewById(R.id.service_list);
        Ui.clickRow(buttons, 3);
        RecyclerView accounts = opened(NewMicroMatrixActivity.class, "县委宣传部").findViewById(R.id.rv);
        driver.waitUntil(() -> accounts.getAdapter().getItemCount() == 2);
        // Inside the first account row's own list, item 1 must open news 2102.
        Ui.clickRow(Ui.row(accounts, 0).findViewById(R.id.micromatrix_recycler_view), 1);
        assertEquals("2102", opened(NewsDetailActivity.class, "").getIntent().getStringExtra("id"));
        // Button 4 opens another micro-matrix page; item 1 of the grid in its first row must open
        // news 2202.
        Ui.clickRow(buttons, 4);
        RecyclerView grid = Ui.row(opened(NewMicroMatrixActivity.class, "导航：县融媒体中心").findViewById(R.id.rv), 0).findViewById(R.id.recyclerView);
        Ui.clickRow(grid, 1);
        assertEquals("2202", opened(NewsDetailActivity.class, "").getIntent().getStringExtra("id"));
        // Button 5 opens the paper page, which must list two papers.
        Ui.clickRow(buttons, 5);
        ReadPaper2Activity paper = opened(ReadPaper2Activity.class, "读报");
        RecyclerView papers = paper.findViewById(R.id.rv);
        driver.waitUntil(() -> papers.getAdapter().getItemCount() == 2);
    }

    @Test
    public void matrixBlockOpensAllMatricesByTabAndAFollowIsSearchedAndListedAsMine() {
        Ui.signIn();
        Ui.start(driver);
        RecyclerView list = column("6", 8);
        Ui.click(Ui.row(list, 1).findViewById(R.id.more));
        MySubscribeMatrixActivity all = opened(MySubscribeMatrixActivity.class, "矩阵号二");
        Ui.tappable(((ViewGroup) all.findViewById(R.id.tabLayout)).getChildAt(1)).performClick();
        RecyclerView matrices = all.findViewById(R.id.recyclerView);
        driver.waitUntil(() -> Ui.text(matrices, "订阅号一") != null);
        // Following the first matrix must bring the success toast, and this follow is what the
        // subscribed page checks at the end.
        Ui.tappable(Ui.row(matrices, 0).findViewById(R.id.add_matrix)).performClick();
        driver.waitUntil(() -> "订阅成功".equals(Ui.toast()));
        Ui.tappable(all.findViewById(R.id.search_matrix_root)).performClick();
        MatrixSearchActivity search = opened(MatrixSearchActivity.class, "");
        ((EditText) search.findViewById(R.id.matric_search_input)).setText("宫格");
        Ui.tappable(search.findViewById(R.id.matric_search_gosearch)).performClick();
        RecyclerView found = search.findViewById(R.id.matrix_search_recyclerView);
        driver.waitUntil(() -> found.getAdapter().getItemCount() == 1 && Ui.text(found, "宫格矩阵一") != null);
        // Reuses the column list from the start. Row 2's button opens the subscribed page, which
        // must now list the matrix just followed; its row opens that matrix's detail, id 2003.
        Ui.click(Ui.row(list, 2).findViewById(R.id.more_matrix));
        MySubscribeMatrixActivity mine = opened(MySubscribeMatrixActivity.class, "我的订阅");
        driver.waitUntil(() -> Ui.text(mine.findViewById(R.id.my_subscribe_recyclerView), "订阅号一") != null);
        Ui.clickRow(mine.findViewById(R.id.my_subscribe_recyclerView), 0);
        assertEquals("2003", opened(MatrixDetailActivity.class, "订阅号一").getIntent().getStringExtra("id"));
    }

    @Test
    public void governmentRowsFollowTheRowsBeforeTheirBlockAndAnOldServiceBlockShowsItsButtons() {
        Ui.start(driver);
        RecyclerView list = column("13", 4);
        List<?> rows = ((BaseRecyclerAdapter<?>) list.getAdapter()).getData();
        // The rows before the government block keep their place: row 1 is the second news item and
        // row 2 the block's category row.
        assertEquals("要闻二", ((NewsListEntity.BlockBean.ItemsBean) rows.get(1)).getTitle());
        assertTrue(rows.get(2) instanceof GovAffairListBean.CategoryInfoBean);
        // Row 3, an older service block, is bound by hand; its button list must show the second
        // button's text.
        RecyclerView buttons = News.bind(list, 3).itemView.findViewById(R.id.service_list);
        assertNotNull(Ui.text(Ui.row(buttons, 1), "服务二"));
    }

    @Test
    public void interactionTabsHoldTheTipsAndTheProblemPageHoldsTheTipForm() {
        Ui.signIn();
        Ui.start(driver);
        // The interaction fragment is hosted on its own; its pager must hold the two tabs 活动 and
        // 爆料.
        Fragment tabs = Ui.host(driver, "/news_two/news_activity_and_factlist_fragment");
        ViewPager pager = tabs.getView().findViewById(R.id.activity_fact_viewpagerId);
        assertEquals("活动,爆料", News.titles(pager));
        pager.setCurrentItem(1);
        driver.waitUntil(() -> Ui.text(tabs.getView(), "城东路口路灯不亮") != null);
        Ui.tappable(tabs.getView().findViewById(R.id.fragment_interactive_baoliaoId)).performClick();
        opened(FactSubmitActivity.class, "");
        // The problem page is opened by route and its back button must finish it.
        ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        ActivityAndFactActivity problem = opened(ActivityAndFactActivity.class, "反映问题");
        assertNotNull(problem.findViewById(R.id.et_fact_title));
        Ui.tappable(problem.findViewById(R.id.fragment_activity_fact_backId)).performClick();
        driver.waitUntil(problem::isFinishing);
    }
}
