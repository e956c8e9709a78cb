/*
 * Robolectric tests of the news home's navigation: channel tabs built from the server's menu,
 * error and retry when the menu is bad, the page type each channel gets, adding, reordering and
 * picking channels, the video and service tabs, and the header built from the layout template. Tab
 * order is checked as comma-joined page titles from News.titles. Tests that change the server's
 * shared store save the old value and put it back in a finally block, so later tests see the
 * normal data.
 */
package com.fenmevik.component.newstwo;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.recommend.RecommendFragment;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.submenupage.SubMenuFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class NewsHomeTest extends AppTestCase {

    /**
     * Only valid once the page's view exists. News.startAt waits for that before returning.
     */
    private ViewPager pager(Fragment page) {
        return page.getView().findViewById(R.id.view_pager);
    }

    @Test
    public void homeShowsTheMenuChannelsAsTabsAndEachChannelItsList() {
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        // The four tabs come from the server's menu. The first channel's list must also show its
        // first headline.
        driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))));
        driver.waitUntil(() -> Ui.text(home.getView(), "县城老街完成改造 重新开放") != null);
        // Moving to page 1 must load that channel's own list.
        pager(home).setCurrentItem(1);
        driver.waitUntil(() -> Ui.text(home.getView(), "本地新闻1：社区活动") != null);
    }

    @Test
    public void aFailedMenuShowsTheErrorAndRetryLoadsIt() {
        // A bare string where an object is expected makes the menu request fail.
        menuShowsTheErrorAndRetryLoadsIt(new JsonPrimitive("unavailable"));
    }

    @Test
    public void anEmptyMenuShowsTheErrorAndRetryLoadsIt() {
        // An empty object is the other failing case: the request succeeds but has no channels.
        menuShowsTheErrorAndRetryLoadsIt(new JsonObject());
    }

    /** Home with the stand-in's menus replaced by the given value: the error view, then its retry loads the menus back. */
    private void menuShowsTheErrorAndRetryLoadsIt(JsonElement replacement) {
        // The original menus are kept so they can be restored both before the retry and after the
        // test.
        JsonElement menus = AppDriver.server().store.get("menus");
        AppDriver.server().store.put("menus", replacement);
        try {
            NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
            View retry = home.getView().findViewById(com.fenmevik.component.commonres.R.id.public_loading_layout_retry);
            driver.waitUntil(() -> retry.isShown());
            // The menus are restored before retry is clicked, so the retry's request gets the real
            // menus. The error view must then hide.
            AppDriver.server().store.put("menus", menus);
            Ui.tappable(retry).performClick();
            driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))) && !retry.isShown());
        } finally {
            // Runs even when a wait fails, so a bad menu never carries into another test.
            AppDriver.server().store.put("menus", menus);
        }
    }

    @Test
    public void eachChannelTypeGetsItsPage() {
        // Gson's string parsing is lenient, so unquoted keys and single quotes are accepted. The
        // types here are 128, 150, 127, 51 and 47.
        List<MenuEntity.SubBean> channels = new Gson().fromJson("[{id:'7',name:'短视频',type:'128'},{id:'8',name:'推荐',type:'150'},"
                + "{id:'40',name:'乡镇',type:'127'},{id:'2',name:'本地',type:'51'},{id:'9',name:'电视',type:'47'}]", new TypeToken<List<MenuEntity.SubBean>>() {
        }.getType());
        // The first argument is null. getItem is called directly, so no fragments are attached
        // anywhere.
        NewsNavigationAdapter adapter = new NewsNavigationAdapter(null, channels);
        // Type 128 gives a short-video page, which receives the channel's id and type as
        // arguments.
        Fragment shortVideo = adapter.getItem(0);
        assertTrue(shortVideo instanceof ShortVideoListFragment);
        assertEquals("7", shortVideo.getArguments().getString("id"));
        assertEquals("128", shortVideo.getArguments().getString("type"));
        // The mapping is 150 to recommend, 127 to a sub-menu page, 51 to a plain news list that
        // also gets the name, and 47 to the TV module's fragment.
        assertTrue(adapter.getItem(1) instanceof RecommendFragment);
        assertEquals("40", adapter.getItem(2).getArguments().getString("id"));
        assertTrue(adapter.getItem(2) instanceof SubMenuFragment);
        assertTrue(adapter.getItem(3) instanceof NewsListFragment);
        assertEquals("本地", adapter.getItem(3).getArguments().getString("name"));
        assertTrue(adapter.getItem(4) instanceof com.fenmevik.moduletv.mvp.tv.TvFragment);
    }

    @Test
    public void addingAChannelSavesTheOrderForTheUserAndMovesToIt() {
        // The user is signed in so that the new channel order is saved for that user.
        Ui.signIn();
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))));
        Ui.tappable(home.getView().findViewById(R.id.tab_add_tvId)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first unselected channel is moved into the selected list inside the dialog.
        Ui.clickRow(dialog.findViewById(R.id.channel_unselected), 0);
        driver.waitUntil(() -> Ui.text(dialog.findViewById(R.id.channel_selected), "文化") != null);
        // Closing the dialog applies the change: the added channel becomes a fifth tab at index 4,
        // and the pager moves to it.
        Ui.tappable(dialog.findViewById(R.id.channel_close)).performClick();
        driver.waitUntil(() -> "推荐,本地,乡镇,频道,文化".equals(News.titles(pager(home))));
        driver.waitUntil(() -> pager(home).getCurrentItem() == 4);

        // Opening the route again builds a fresh fragment, which must load the saved five-tab
        // order.
        Fragment again = News.open(driver, "/news_two/news_navigation_fragment", "type", "home");
        driver.waitUntil(() -> "推荐,本地,乡镇,频道,文化".equals(News.titles(pager(again))));
    }

    @Test
    public void reorderedChannelsTakeTheSortValuesInTheirNewOrder() {
        Ui.signIn();
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))));
        NewChannelEvent event = new NewChannelEvent();
        // The pager follows the order of selectedDatas, and the channel left out of the list drops
        // from the tabs.
        event.selectedDatas = Arrays.asList(channel("40", 3), channel("1", 1), channel("2", 2));
        event.unSelectedDatas = new ArrayList<>();
        // The event is posted on the tag the home listens on, without using the dialog.
        EventBus.getDefault().post(event, "commonpage/haved_verpager_page_pass_all_data");
        driver.waitUntil(() -> "乡镇,推荐,本地".equals(News.titles(pager(home))));

        // Posting channel id "2" moves the pager to that channel's new position, index 2.
        EventBus.getDefault().post("2", "commonpage/haved_verpager_page_pass_channel_id");
        driver.waitUntil(() -> pager(home).getCurrentItem() == 2);
    }

    private static Channel channel(String id, int sort) {
        Channel channel = new Channel();
        channel.setChannelId(id);
        channel.setChannelSortId(sort);
        return channel;
    }

    @Test
    public void pickingAChannelInTheDialogMovesThePagerToIt() {
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))));
        Ui.tappable(home.getView().findViewById(R.id.tab_add_tvId)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Picking the selected channel at row 1 closes the choice on pager item 1.
        Ui.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.channel_selected), 1);
        driver.waitUntil(() -> pager(home).getCurrentItem() == 1);
    }

    @Test
    public void videoTabShowsTheVideoMenuWithoutTheAddButton() {
        Ui.start(driver);
        Fragment video = News.open(driver, "/news_two/video_navigation_fragment", "type", "video");
        // The video route shows the video menu's two tabs and hides the add-channel button.
        driver.waitUntil(() -> "热门视频,推荐视频".equals(News.titles(pager(video))));
        assertEquals(View.GONE, video.getView().findViewById(R.id.tab_add_tvId).getVisibility());
    }

    @Test
    public void serviceTabShowsATabForEachChannelWithAPage() {
        ServiceFragment service = News.startAt(driver, ServiceFragment.class);
        ((ViewPager) driver.current().findViewById(com.shixian.kaihua.R.id.view_pager)).setCurrentItem(1);
        // The service page's own pager has a tab for each of its three channels, and the first
        // shows its list.
        driver.waitUntil(() -> "办事指南,便民,网上问政".equals(News.titles(service.getView().findViewById(R.id.vp_service))));
        driver.waitUntil(() -> Ui.text(service.getView(), "办事指南：身份证办理") != null);
    }

    @Test
    public void subMenuChannelShowsItsSubMenusAsTabs() {
        NewsNavigationFragment home = News.startAt(driver, NewsNavigationFragment.class);
        driver.waitUntil(() -> "推荐,本地,乡镇,频道".equals(News.titles(pager(home))));
        // Page 2 is the sub-menu channel. Its first sub-menu's list loads, and another sub-menu's
        // tab text is on screen.
        pager(home).setCurrentItem(2);
        driver.waitUntil(() -> Ui.text(home.getView(), "城关镇新闻：老街夜市开张") != null);
        assertNotNull(Ui.text(home.getView(), "新河镇"));
    }

    @Test
    public void headerFromTheLayoutTemplateOpensTheTownList() {
        Ui.start(driver);
        Fragment home = News.open(driver, "/news_two/news_navigation_fragment", "type", "home");
        // The first open stores the layout template through ConfigSPUtil. The test waits until
        // that config exists.
        driver.waitUntil(() -> com.fenmevik.component.commonpage.config.ConfigSPUtil.getConfigJson() != null);
        // A second open reads the stored template and puts the header as the first child of the
        // page's LinearLayout.
        Fragment again = News.open(driver, "/news_two/news_navigation_fragment", "type", "home");
        View header = ((LinearLayout) again.getView()).getChildAt(0);
        assertTrue(header instanceof NewsHeaderView1);
        // The header's town button opens a NewsListActivity with id "town" and its title.
        Ui.tappable(header.findViewById(R.id.tv_town_id)).performClick();
        driver.waitUntil(() -> driver.current() instanceof NewsListActivity);
        assertEquals("town", driver.current().getIntent().getStringExtra("id"));
        assertEquals("乡镇部门", driver.current().getIntent().getStringExtra("title"));
    }
}
