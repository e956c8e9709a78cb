/*
 * Drives the portrait live-shop page: its stream, title and counts, the scrolling barrage of
 * comments, likes, votes, sharing and the red-packet entry. open() signs in with token-<id> as
 * both token and session and waits for the title. The helpers seed the server store with comments,
 * copies of the first live and red packets, so each test works on its own live id. play() hands
 * the player a surface itself so that a media player exists, and barrageShows() reads the last
 * visible barrage row. Steps wait on the UI or the store, since answers arrive later or by
 * polling.
 */
package com.fenmevik.component.commonpage;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDetailActivity;
import com.fenmevik.component.commonpage.share.ShareDialogFragment;
import com.fenmevik.component.commonpage.share.ShareType;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.google.gson.JsonObject;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveShopTest extends AppTestCase {

    private LiveShopActivity open(String id) {
        // Token and session get the same token-<id> value; the vote URL below carries both as
        // query parameters.
        UserConfigUtil.setToken("token-" + id);
        UserConfigUtil.setSessionId("token-" + id);
        NewsPages.dispatch().startNewsDetailActivity("portraitlive", id, "");
        driver.waitUntil(() -> driver.current() instanceof LiveShopActivity
                && Ui.textOf(driver.current().getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return (LiveShopActivity) driver.current();
    }

    /** The host's TextureView gets no surface from a display: the one a screen would give is handed over, so the player is there when the page pauses. */
    private void play() {
        // A one-hour duration of 3,600,000 ms with no preparation delay lets the shadow player
        // prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        driver.waitUntil(() -> {
            // The surface is handed over only when none has been saved yet and the texture view
            // exists; later rounds of the wait just poll for the media player.
            if (JZMediaManager.savedSurfaceTexture == null && JZMediaManager.textureView != null) {
                JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
            }
            return ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer != null;
        });
    }

    private static boolean barrageShows(LiveShopActivity shop, String words) {
        RecyclerView list = shop.findViewById(R.id.rv_comment);
        // Only the last visible row is checked, and endsWith allows any text before the words in
        // that row.
        return list.getChildCount() > 0 && Ui.textOf(list.getChildAt(list.getChildCount() - 1), R.id.tv_content).endsWith(words);
    }

    @Test
    public void portraitLiveShowsTheStreamAndTakesLikesCommentsAndAVote() {
        NewsPages.start(driver);
        LiveShopActivity shop = open("301");
        View root = shop.getWindow().getDecorView();
        // The stream URL is built from the server's base URL and the live id 301.
        assertEquals(AppDriver.server().url() + "live/301/main.m3u8", ((DouShortVideoLiveView) shop.findViewById(R.id.videoView)).getCurrentUrl());
        assertEquals("老街夜市直播带货", Ui.textOf(root, R.id.tv_title));
        assertEquals("1w+观看", Ui.textOf(root, R.id.tv_num));
        driver.waitUntil(() -> barrageShows(shop, "主播讲得清楚") && ((ImageView) shop.findViewById(R.id.blurImageView)).getDrawable() != null);

        Ui.tappable(shop.findViewById(R.id.iv_like)).performClick();
        // The like count reads 121 only after the like goes through, and the per-user like count
        // in the store then confirms it.
        driver.waitUntil(() -> "121".equals(Ui.textOf(root, R.id.tv_like_num)));
        assertEquals(1, NewsPages.count("likes", "user", "token-301"));

        Ui.click(shop.findViewById(R.id.tv_comment));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.comment_content)).setText("来两盒");
        Ui.tappable(editor.findViewById(R.id.send_comment)).performClick();
        driver.waitUntil(() -> barrageShows(shop, "来两盒"));

        Ui.tappable(shop.findViewById(R.id.iv_vote)).performClick();
        View web = Ui.webView(shop.findViewById(R.id.webView));
        // Both conditions must hold before the URL is compared: the sliding panel is open and its
        // web view has loaded a page.
        driver.waitUntil(() -> shop.findViewById(R.id.mScrollLayout).getVisibility() == View.VISIBLE && shadowOf((android.webkit.WebView) web).getLastLoadedUrl() != null);
        // The vote page gets the act, platform, token, session and a liveroom flag in its query
        // string.
        assertEquals(AppDriver.server().url() + "files/web/bridge.html?act=vote&stemFrom=Android&token=token-301&sessionid=token-301&liveroom=true",
                shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        Ui.tappable(shop.findViewById(R.id.iv_close)).performClick();
        driver.waitUntil(() -> shop.findViewById(R.id.mScrollLayout).getVisibility() != View.VISIBLE);
    }

    /** A comment on the live as another user would leave it. */
    private static void comment(String live, String words) {
        JsonObject comment = new JsonObject();
        // Ids follow the current store size plus one, so each added comment gets the next number.
        comment.addProperty("comment_id", NewsPages.store("comments").size() + 1);
        comment.addProperty("news_id", live);
        comment.addProperty("father_id", "0");
        comment.addProperty("user", "token-viewer");
        comment.addProperty("username", "观众");
        comment.addProperty("avatar", "");
        comment.addProperty("content", words);
        // create_at is in epoch seconds, hence the division by 1000.
        comment.addProperty("create_at", System.currentTimeMillis() / 1000);
        NewsPages.store("comments").add(comment);
    }

    /** A copy of the first live shop under another id, so that a test's comments and packets are its own. */
    private static void copyLive(String id) {
        // The deep copy lets the new entry take another id without changing the first live.
        JsonObject live = NewsPages.store("lives").get(0).getAsJsonObject().deepCopy();
        live.addProperty("id", id);
        NewsPages.store("lives").add(live);
    }

    @Test
    public void barragePollsLoadsOlderOnPullAndShares() {
        NewsPages.start(driver);
        copyLive("306");
        for (int i = 1; i <= 11; i++) {
            comment("306", "第" + i + "条");
        }
        LiveShopActivity shop = open("306");
        RecyclerView list = shop.findViewById(R.id.rv_comment);
        // With 11 comments and a page of 10, the newest ten, 2 to 11, load first.
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // scrolled to its top, a pull brings the older page above
        list.scrollToPosition(0);
        // At the top the oldest row shown is 第2条; the pull then loads the one older comment, 第1条,
        // making 11.
        driver.waitUntil(() -> !list.canScrollVertically(-1) && Ui.textOf(list.getChildAt(0), R.id.tv_content).endsWith("第2条"));
        Ui.pull(shop.findViewById(R.id.refreshLayout), true);
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 11 && Ui.textOf(list.getChildAt(0), R.id.tv_content).endsWith("第1条"));

        // a new comment on the live comes with the next poll, every 10 s
        comment("306", "第12条");
        // No action in the test causes this: the count reaches 12 only through the page's own
        // poll.
        driver.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to index 11, the last row, puts the new comment in view for barrageShows.
        list.scrollToPosition(11);
        driver.waitUntil(() -> barrageShows(shop, "第12条"));

        // share: the panel, then the platform's answer (no WeChat app on the host)
        Ui.tappable(shop.findViewById(R.id.iv_share)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view) != null);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        // The panel lists every default share target.
        assertEquals(ShareDialogFragment.SHARE_LIST_DEFAULT.length, grid.getAdapter().getCount());
        int wechat = Arrays.asList(ShareDialogFragment.SHARE_LIST_DEFAULT).indexOf(ShareType.WECHAT);
        // Clicking the WeChat position with no WeChat app installed ends in the share-failed
        // toast.
        grid.performItemClick(null, wechat, wechat);
        driver.waitUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void redPacketCountsDownThenIsRobbedThenListsItsTakers() {
        NewsPages.start(driver);
        copyLive("305");
        JsonObject packet = new JsonObject();
        packet.addProperty("live_id", "305");
        packet.addProperty("name", "整点红包");
        packet.addProperty("total", "4.00");
        packet.addProperty("count", 2);
        // send_at is 8 s ahead in epoch seconds, so the entry opens with a countdown such as
        // 00:08.
        packet.addProperty("send_at", System.currentTimeMillis() / 1000 + 8);
        NewsPages.store("red_packets").add(packet);
        // A user with userId 305 and token token-305 is added, so the grab made under
        // open("305")'s token can be tied to a wallet record for 305.
        JsonObject user = NewsPages.store("users").get(0).getAsJsonObject().deepCopy();
        user.addProperty("userId", 305);
        user.addProperty("token", "token-305");
        NewsPages.store("users").add(user);
        LiveShopActivity shop = open("305");
        // play() comes before any step that leaves the page, since opening the takers' list pauses
        // the shop.
        play();
        TextView entry = shop.findViewById(R.id.red_war_tv);
        // 202: not open yet, a countdown under a minute
        driver.waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        // With 8 s or less left the countdown renders as 00:0x, hence the prefix check.
        assertTrue(entry.getText().toString().startsWith("00:0"));
        Ui.tappable(entry).performClick();
        // A tap before the time is up gives the not-started toast and opens no dialog.
        assertEquals("还未开始", ShadowToast.getTextOfLatestToast());

        // 200 after the countdown: rob it
        driver.waitUntil(() -> entry.getText().length() == 0);
        // The entry's text empties when the countdown ends; the 3.5 s idle before each later tap
        // lets the entry meet the packet's changed state.
        NewsPages.idle(driver, 3500);
        Ui.tappable(entry).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.red_wars_open) != null);
        assertEquals("整点红包", Ui.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.red_wars_tips));
        Ui.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.red_wars_open)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bonus_amount) != null);
        // The 4.00 total over a count of 2 matches the 2.00 shown for this user's grab.
        assertEquals("2.00", Ui.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bonus_amount));
        assertEquals(1, NewsPages.count("red_packet_grabs", "user", "token-305"));
        // the share goes into the user's wallet and its cash history
        assertEquals(1, NewsPages.count("wallet_records", "userId", "305"));

        // 205: got one, more left: the list with the amount
        NewsPages.idle(driver, 3500);
        Ui.tappable(entry).performClick();
        driver.waitUntil(() -> driver.current() instanceof RedPacketWarsDetailActivity);
        // key_str1 carries this user's amount to the takers' list when the user got one.
        assertEquals("2.00", driver.current().getIntent().getStringExtra("key_str1"));
        driver.current().finish();
        driver.waitUntil(() -> driver.current() == shop);

        // 203: all taken: the list alone
        JsonObject other = NewsPages.store("red_packet_grabs").get(NewsPages.store("red_packet_grabs").size() - 1).getAsJsonObject().deepCopy();
        // Copying the user's grab under token-other makes two grabs on a count of 2, so none is
        // left.
        other.addProperty("user", "token-other");
        NewsPages.store("red_packet_grabs").add(other);
        NewsPages.idle(driver, 3500);
        Ui.tappable(entry).performClick();
        driver.waitUntil(() -> driver.current() instanceof RedPacketWarsDetailActivity);
        // With all taken, the list opens with no amount extra.
        assertNull(driver.current().getIntent().getStringExtra("key_str1"));
        driver.current().finish();
        driver.waitUntil(() -> driver.current() == shop);

        // no packet any more: the entry shakes and goes
        NewsPages.store("red_packets").remove(NewsPages.store("red_packets").size() - 1);
        // Removing the last packet, the one this test added, leaves none for this live, and a
        // later check hides the entry.
        driver.waitUntil(() -> entry.getVisibility() == View.GONE);
    }
}
