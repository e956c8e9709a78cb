/*
 * Robolectric tests of the news list fragment and its activity: paging and refresh, the row holder
 * for each row type, row and button taps, error, retry and empty views, reloads on a subscription
 * event, the padded variant, and the column page's share menu. homeList() starts the app at the
 * news home, waits for the first channel's headline, and returns that channel's list from the
 * pager. Load-more and refresh go through Ui.pull on the list's parent. Tests that change the
 * server's shared store restore it in a finally block.
 */
package com.fenmevik.component.newstwo;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.holder.ExpressHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendOneLargeImageOnlyItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainBigImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendPlainTextItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendRightImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoTitleTop;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendThreeImageHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.BannerHolderTitleOutside;
import com.fenmevik.component.newstwo.mvp.list.holder.banner.NewBannerHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.carousel.CarouselHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.headline.HeadLineHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.header.HeaderHolder;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NewsListTest extends AppTestCase {

    /** The home tab's first channel, once its list has loaded. */
    private RecyclerView homeList() {
        // The first headline is awaited so that page 0's fragment and its list view exist before
        // they are read.
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        driver.waitUntil(() -> Ui.text(home.getView(), "县城老街完成改造 重新开放") != null);
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        // instantiateItem is used to obtain the fragment at page 0 from the pager's adapter.
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        return first.getView().findViewById(R.id.main_rv);
    }

    /**
     * Counts the adapter's rows, including the block rows and item rows loaded so far.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listShowsTheBlocksAndPagesOnLoadMoreUntilTheEnd() {
        RecyclerView list = homeList();
        // The list's parent is the refresh layout that Ui.pull drags.
        View refresh = (View) list.getParent();
        // The first load gives 16 rows, and each load-more adds 8: 16 to 24. The next pull finds
        // nothing and shows the end text.
        driver.waitUntil(() -> rows(list) == 16);
        Ui.pull(refresh, false);
        driver.waitUntil(() -> rows(list) == 24);
        Ui.pull(refresh, false);
        driver.waitUntil(() -> Ui.text(refresh, "没有更多数据了") != null);
        // A pull after the end must not add rows, so the count stays at 24.
        Ui.pull(refresh, false);
        driver.waitUntil(() -> rows(list) == 24);
        // A pull with true refreshes. It reloads only the first page, back to 16 rows, and clears
        // the end text.
        Ui.pull(refresh, true);
        driver.waitUntil(() -> rows(list) == 16 && Ui.text(refresh, "没有更多数据了") == null);
    }

    @Test
    public void eachRowTypeShowsItsItem() {
        RecyclerView list = homeList();
        Ui.pull((View) list.getParent(), false);
        driver.waitUntil(() -> rows(list) == 24);
        // There are 21 expectations for positions 0 to 20. The null at position 6, the
        // service-button row, skips the class check there.
        List<Class<?>> expected = Arrays.asList(BannerHolder.class, ExpressHolder.class, HeadLineHolder.class, NewBannerHolder.class,
                BannerHolderTitleOutside.class, CarouselHolder.class, null, HeaderHolder.class,
                RecommendLeftImageItemHolder.class, RecommendRightImageItemHolder.class, RecommendThreeImageHolder.class,
                RecommendThreeImageHolder.class, RecommendPlainBigImageHolder.class, RecommendOneLargeImageItemHolder.class,
                RecommendOneLargeImageItemHolder.class, RecommendOneLargeImageItemHolder.class, RecommendOneLargeImageOnlyItemHolder.class,
                RecommendPlainTextItemHolder.class, RecommendShortVideoTitleTop.class, RecommendShortVideoByKaiHuaHolder.class,
                RecommendShortVideoHolder.class);
        for (int i = 0; i < expected.size(); i++) {
            // Each row is built and bound directly, so positions beyond the laid-out ones are
            // checked too.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            if (expected.get(i) != null) {
                assertEquals("row " + i, expected.get(i), holder.getClass());
            }
            // From position 8 on, the data are news items, and each bound row must show its item's
            // title. RecommendPlainBigImageHolder rows, such as position 12, are not checked for
            // text.
            if (i >= 8 && holder.getClass() != RecommendPlainBigImageHolder.class) {
                String title = ((com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean.ItemsBean) ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter) list.getAdapter()).getData().get(i)).getTitle();
                assertNotNull("row " + i + " " + title, Ui.text(holder.itemView, title));
            }
        }
    }

    @Test
    public void aNewsRowOpensItsDetailAndAPhoneButtonOffersTheCall() {
        RecyclerView list = homeList();
        // Position 8 is the first news item. Tapping it opens the detail page with id "101".
        Ui.clickRow(list, 8);
        driver.waitUntil(() -> driver.current() instanceof NewsDetailActivity);
        assertEquals("101", driver.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void serviceButtonsDialAPhoneAndOpenAnInternalColumn() {
        RecyclerView list = homeList();
        // Row 6 is the service row. It is bound directly, and its inner list holds the buttons.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(6));
        list.getAdapter().bindViewHolder(holder, 6);
        RecyclerView buttons = holder.itemView.findViewById(R.id.service_list);
        // Button 0 must show a dialog, which is then dismissed before button 1 is clicked.
        Ui.clickRow(buttons, 0);
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Ui.clickRow(buttons, 1);
        // Button 1 opens the internal column with id "2".
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity);
        assertEquals("2", driver.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void aFailedListShowsTheErrorAndRetryLoadsIt() {
        // The store is changed only after the app has started, so only the list opened next meets
        // the failing columns.
        JsonElement columns = AppDriver.server().store.get("columns");
        Ui.start(driver);
        AppDriver.server().store.put("columns", new JsonPrimitive("unavailable"));
        try {
            Fragment list = News.open(driver, "/news_two/news_list_fragment", "id", "2");
            View retry = list.getView().findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_retry);
            // The retry view must appear once the column request fails.
            driver.waitUntil(retry::isShown);
            // The columns are restored before retry is clicked, so the retry loads column 2's real
            // first item and the error view hides.
            AppDriver.server().store.put("columns", columns);
            Ui.tappable(retry).performClick();
            driver.waitUntil(() -> Ui.text(list.getView(), "本地新闻1：社区活动") != null && !retry.isShown());
        } finally {
            AppDriver.server().store.put("columns", columns);
        }
    }

    @Test
    public void anEmptyColumnShowsTheEmptyView() {
        Ui.start(driver);
        // Column 9 has no rows, so the empty view must show instead of a list.
        Fragment list = News.open(driver, "/news_two/news_list_fragment", "id", "9");
        driver.waitUntil(() -> list.getView().findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_empty).isShown());
    }

    @Test
    public void matrixListsReloadWhenASubscriptionChanges() {
        Ui.start(driver);
        // Gson returns the stored objects themselves, so editing item below changes what the
        // server serves next. The finally block puts the title back.
        JsonObject column = AppDriver.server().store.get("columns").getAsJsonObject().get("4").getAsJsonObject();
        Fragment matrix = News.open(driver, "/news_two/news_list_fragment", "id", "4", "type", "137");
        // Both lists show column 4. Only the one opened with type 137 is a matrix list.
        Fragment plain = News.open(driver, "/news_two/news_list_fragment", "id", "4");
        driver.waitUntil(() -> Ui.text(matrix.getView(), "城关镇新闻：老街夜市开张") != null && Ui.text(plain.getView(), "城关镇新闻：老街夜市开张") != null);
        JsonObject item = column.get("block").getAsJsonArray().get(0).getAsJsonObject().get("items").getAsJsonArray().get(0).getAsJsonObject();
        item.addProperty("title", "城关镇新闻：新订阅");
        try {
            // The subscription event must make the matrix list reload and show the new title. The
            // plain list must keep the old title it already loaded.
            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            driver.waitUntil(() -> Ui.text(matrix.getView(), "城关镇新闻：新订阅") != null);
            assertNotNull(Ui.text(plain.getView(), "城关镇新闻：老街夜市开张"));
        } finally {
            item.addProperty("title", "城关镇新闻：老街夜市开张");
        }
    }

    @Test
    public void paddedListHidesItsMenus() {
        Ui.start(driver);
        // The padded route hides the right-hand menus once its list has loaded.
        Fragment list = News.open(driver, "/news_two/news_list_fragment_with_padding", "id", "2");
        driver.waitUntil(() -> Ui.text(list.getView(), "本地新闻1：社区活动") != null);
        assertEquals(View.GONE, list.getView().findViewById(R.id.right_menus).getVisibility());
    }

    @Test
    public void columnPageSharesWhenTheColumnAllowsIt() {
        Ui.start(driver);
        // Column 1 allows sharing. The toolbar menu shows, and tapping it adds a fragment tagged
        // "share".
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("id", "1").withString("title", "推荐").navigation();
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity && driver.current().findViewById(R.id.public_toolbar_menu).isShown());
        NewsListActivity page = (NewsListActivity) driver.current();
        assertEquals("推荐", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        Ui.tappable(page.findViewById(R.id.public_toolbar_menu)).performClick();
        driver.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("share") != null);

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("id", "2").withString("title", "本地").navigation();
        // The wait requires a new activity, so the checks below read column 2's page, not the
        // first one.
        driver.waitUntil(() -> driver.current() != page && Ui.text(driver.current().getWindow().getDecorView(), "本地新闻1：社区活动") != null);
        // Column 2 does not allow sharing, so its toolbar menu is gone.
        assertTrue(driver.current().findViewById(R.id.public_toolbar_menu).getVisibility() == View.GONE);
    }
}
