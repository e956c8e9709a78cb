/*
 * Covers the three live-room kinds the news dispatcher opens: a multi-camera video room, an image
 * live room, and a room whose live has not begun. Each test starts the news pages and dispatches a
 * type and an id. It then waits until the room's views are filled before checking stream URLs,
 * texts, tab pages and paging. The last test adds its own live and like to the store, then goes
 * through the login page and back to the room.
 */
package com.fenmevik.component.commonpage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class LiveRoomTest extends AppTestCase {

    @Test
    public void multiLiveRowShowsTheStreamsIntroAndSwitchesTheCamera() {
        NewsPages.start(driver);
        NewsPages.dispatch().startNewsDetailActivity("multilive", "302", "");
        // The wait covers the camera list having both rows and the intro being inflated, since
        // these fill in after the activity is on top.
        driver.waitUntil(() -> driver.current() instanceof LiveRoomActivity && driver.current().findViewById(R.id.rv_steams_select) != null
                && ((RecyclerView) driver.current().findViewById(R.id.rv_steams_select)).getChildCount() == 2
                && driver.current().findViewById(R.id.intro_tv) != null);
        LiveRoomActivity room = (LiveRoomActivity) driver.current();
        CommonVideoView player = room.findViewById(R.id.videoPlayer);
        String live = AppDriver.server().url() + "live/302/";
        // At first the room plays the first camera's start.m3u8 under the server's live/302/ path.
        assertEquals(live + "start.m3u8", player.getCurrentUrl());
        assertEquals("龙舟赛现场直播", ((TextView) room.findViewById(R.id.tv_nav_title)).getText().toString());
        assertEquals("    端午龙舟赛，两个机位同步直播。", ((TextView) room.findViewById(R.id.intro_tv)).getText().toString());
        assertEquals("记者:王芳", ((TextView) room.findViewById(R.id.author_tv)).getText().toString());
        ViewPager pages = room.findViewById(R.id.vp_content);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("商城", pages.getAdapter().getPageTitle(3));

        RecyclerView cameras = room.findViewById(R.id.rv_steams_select);
        Ui.tappable(cameras.getChildAt(1)).performClick();
        // Tapping the second camera swaps the player to its finish.m3u8, and the status labels
        // trade places to mark the camera now playing.
        driver.waitUntil(() -> (live + "finish.m3u8").equals(player.getCurrentUrl()));
        assertEquals("正在直播", ((TextView) cameras.getChildAt(1).findViewById(R.id.status)).getText().toString());
        assertEquals("直播", ((TextView) cameras.getChildAt(0).findViewById(R.id.status)).getText().toString());

        // every tab, the comments and the shop too, gives the header its list
        for (int i = 0; i < 4; i++) {
            // The title view sits inside the clickable tab, so the click goes to its parent; after
            // the loop the pager rests on the last index, 3.
            Ui.tappable((View) ((SlidingTabLayout) room.findViewById(R.id.tabLayout)).getTitleView(i).getParent()).performClick();
        }
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void imageLiveRowShowsThePostsNewestFirstAndLoadsOlder() {
        NewsPages.start(driver);
        NewsPages.dispatch().startNewsDetailActivity("albumlive", "303", "");
        // The first page holds 10 posts; the server has 12, so 2 are left for the next load.
        driver.waitUntil(() -> driver.current() instanceof ImageLiveRoomActivity && driver.current().findViewById(R.id.image_live_list) != null
                && ((RecyclerView) driver.current().findViewById(R.id.image_live_list)).getAdapter().getItemCount() == 10);
        ImageLiveRoomActivity room = (ImageLiveRoomActivity) driver.current();
        assertEquals("防汛一线图文直播", ((TextView) room.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) room.findViewById(R.id.cover)).getDrawable());
        RecyclerView posts = room.findViewById(R.id.image_live_list);
        // Newest first, post 12 is at the top, and scrolling to the end loads the remaining 2 to
        // reach 12.
        assertEquals("第12条：水位平稳", ((TextView) posts.getChildAt(0).findViewById(R.id.image_live_content)).getText().toString());
        posts.scrollBy(0, 100000);
        driver.waitUntil(() -> posts.getAdapter().getItemCount() == 12);
        assertEquals("直播间", ((ViewPager) room.findViewById(R.id.vp_content)).getAdapter().getPageTitle(0));
    }

    @Test
    public void notLiveRoomShowsTheCoverAndAsksAgainAfterTheLogin() {
        NewsPages.start(driver);
        // A deep copy of the second live, given id 307 and liveStatus "1", is a room of its own
        // that shows the cover instead of playing. A like on 307 is seeded under the given user
        // key before the room opens.
        JsonObject live = NewsPages.store("lives").get(1).getAsJsonObject().deepCopy();
        live.addProperty("id", "307");
        live.addProperty("liveStatus", "1");
        NewsPages.store("lives").add(live);
        JsonObject liked = new JsonObject();
        liked.addProperty("user", "9f1c2a7b5d3e4f60a1b2c3d4e5f60718");
        liked.addProperty("id", "307");
        NewsPages.store("likes").add(liked);
        NewsPages.dispatch().startNewsDetailActivity("multilive", "307", "");
        driver.waitUntil(() -> driver.current() instanceof LiveRoomActivity
                && ((android.widget.ImageView) driver.current().findViewById(R.id.iv_cover)).getDrawable() != null);
        LiveRoomActivity room = (LiveRoomActivity) driver.current();
        // With the live not begun, the player is hidden and the cover image is shown.
        assertEquals(View.GONE, room.findViewById(R.id.videoPlayer).getVisibility());

        // the like asks a guest to log in; the room then asks its detail again and shows the user's like
        View like = room.findViewById(R.id.do_like);
        // Before login the seeded like is not shown; the final wait needs both the same room
        // instance back on top and the like selected.
        assertFalse(like.isSelected());
        Ui.tappable(like).performClick();
        driver.waitUntil(() -> driver.current() instanceof LoginActivity);
        ((TextView) driver.current().findViewById(R.id.edit_tel)).setText("13800000001");
        ((TextView) driver.current().findViewById(R.id.edit_pwd)).setText("123456");
        Ui.tappable(driver.current().findViewById(R.id.tv_login)).performClick();
        driver.waitUntil(() -> driver.current() == room && like.isSelected());
    }
}
