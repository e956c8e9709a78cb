/*
 * Robolectric tests that drive the TV module through the app's real screens and the test server:
 * the TV home's live and on-demand tabs, the live schedule, the day picker, the broadcast page,
 * the older live and broadcast fragments, and the on-demand detail page. Each test first makes
 * every media source prepare at once and last an hour, and fixes the server clock at 13:00 today;
 * the clock goes back to system time afterwards. Tests wait on players through playing(), which
 * polls until a given player is the manager's current one, shows the expected URL and is playing.
 * Schedule rows are found by their status and tapped by their adapter position. In the
 * expectations, status 1 is a replay, status 2 plays live and status 3 is refused with a toast.
 */
package com.fenmevik.component.moduletv;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TvTest extends AppTestCase {

    /**
     * Runs before every test: each data source reports a duration of 3,600,000 ms (one hour) and a
     * preparation delay of 0, so players can reach the playing state without waiting.
     */
    @Before
    public void mediaPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    /** The stand-in's schedule as at 13:00 today, so that today's list holds programmes past, on and to come at any hour. */
    @Before
    public void scheduleAtOnePm() {
        // The server is shared across tests, so this clock stays in force until realClock() runs.
        // For example, at any real hour the server reckons the time as 13:00 local today, which
        // keeps both earlier and later programmes in today's list.
        AppDriver.server().clock = Clock.fixed(LocalDate.now().atTime(13, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    /**
     * Restores the shared server's clock, so a later test that does not fix it sees real time
     * again.
     */
    @After
    public void realClock() {
        AppDriver.server().clock = Clock.systemDefaultZone();
    }

    /**
     * Waits until the player shows url and is playing it. The host's TextureView gets no surface
     * from a display, so the surface a screen would give is handed over here.
     */
    private void playing(JZVideoPlayer player, String url) {
        // Each poll calls AppDriver.display() before checking. The manager check is needed because
        // a player can hold the URL without being the one the manager is playing. URL comparison
        // is exact, so a replay URL with a time range never matches the plain live URL.
        driver.waitUntil(() -> {
            AppDriver.display();
            return player.dataSourceObjects != null && url.equals(player.getCurrentUrl()) && JZVideoPlayerManager.getCurrentJzvd() == player
                    && player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING;
        });
    }

    private static String live(int channel) {
        return AppDriver.server().url() + "live/" + channel + ".wav";
    }

    /** The old live page, once channel 1 plays and its schedule's 8 rows show. */
    private Activity liveContent() {
        // The app is started before the fragment route is hosted, and the hosting activity then
        // becomes the driver's current one.
        Ui.start(driver);
        Ui.host(driver, "/tv/tv_live_content_fragment");
        Activity host = driver.current();
        playing(host.findViewById(R.id.videoPlayer), live(1));
        // The 8-row wait runs after playback has started, so the returned host has both a playing
        // player and a loaded schedule.
        Ui.list(driver, host, R.id.recycleId, 8);
        return host;
    }

    /**
     * Returns the first row in adapter order with the given status. If there is none, an
     * AssertionError fails the test rather than null being returned.
     */
    private static TvProgram.ProgramBean.ListBean program(RecyclerView schedule, int status) {
        BaseRowsFinder rows = new BaseRowsFinder(schedule);
        return rows.first(status);
    }

    /** The schedule rows the list shows, looked up by status. */
    private static class BaseRowsFinder {
        /**
         * Only the adapter's data is read, not the laid-out children, so rows are found even when
         * they are off screen.
         */
        final RecyclerView list;

        BaseRowsFinder(RecyclerView list) {
            this.list = list;
        }

        /**
         * The adapter is cast to a typed BaseRecyclerAdapter, which Java cannot check at run time.
         */
        @SuppressWarnings("unchecked")
        TvProgram.ProgramBean.ListBean first(int status) {
            java.util.List<TvProgram.ProgramBean.ListBean> rows = ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>) list.getAdapter()).getData();
            for (TvProgram.ProgramBean.ListBean row : rows) {
                if (row.getProgram_status() == status) {
                    return row;
                }
            }
            // The test fails here when the list has no row of the wanted status, for example when
            // the schedule has not loaded.
            throw new AssertionError("no programme of status " + status);
        }

        /**
         * Uses indexOf, so the row's position is its first equal entry in the data. A row not in
         * the data gives -1.
         */
        int position(TvProgram.ProgramBean.ListBean row) {
            return ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter<?>) list.getAdapter()).getData().indexOf(row);
        }
    }

    /**
     * The row is clicked by its data position, so tap() works with the same bean objects that
     * program() returned.
     */
    private void tap(RecyclerView schedule, TvProgram.ProgramBean.ListBean row) {
        Ui.clickRow(schedule, new BaseRowsFinder(schedule).position(row));
    }

    @Test
    public void tvHomeShowsLiveAndVodAndPausesOnSwitch() {
        Ui.start(driver);
        TvActivity tv = Ui.open(driver, "/tv/tv_activity", TvActivity.class);
        CommonVideoView player = tv.findViewById(R.id.video_player);
        playing(player, live(1));
        ViewPager pages = tv.findViewById(R.id.vp_interactive);
        // The on-demand tab is located by its label text, and the label's parent view is clicked.
        Ui.tappable((View) Ui.text(tv.findViewById(R.id.tab_interactive), "点播").getParent()).performClick();
        assertEquals(1, pages.getCurrentItem());
        // Switching to the on-demand page should pause the live player, not stop or reset it.
        driver.waitUntil(() -> player.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE);
        // The on-demand page's grid must show 3 items.
        Ui.list(driver, tv, R.id.recyclerView, 3);
    }

    @Test
    public void liveChannelPlaysLiveReplayOrRefusesAProgrammeNotOnYet() {
        Ui.start(driver);
        TvActivity tv = Ui.open(driver, "/tv/tv_activity", TvActivity.class);
        CommonVideoView player = tv.findViewById(R.id.video_player);
        RecyclerView schedule = Ui.list(driver, tv, R.id.recycleId, 8);
        playing(player, live(1));
        TvProgram.ProgramBean.ListBean replay = program(schedule, 1);
        tap(schedule, replay);
        // The replay URL carries the programme's start and end in the same units as play_time. For
        // example, play_time 46800 and duration 1800 give live(1) + "/46800,48600".
        playing(player, live(1) + "/" + replay.getPlay_time() + "," + (replay.getPlay_time() + replay.getDuration()));
        assertTrue(replay.isSelect());
        // A status-3 programme does not play. The toast is checked, and the replay row must still
        // be the selected one.
        tap(schedule, program(schedule, 3));
        assertEquals("节目暂未开播", Ui.toast());
        assertTrue(replay.isSelect());
        // A status-2 row returns the player to the plain live URL and clears the replay's
        // selection.
        tap(schedule, program(schedule, 2));
        playing(player, live(1));
        assertFalse(replay.isSelect());
        // The second child of the channel tab is channel 2. The test waits only for its URL, then
        // for its schedule to reload with 8 rows.
        Ui.tappable(((ViewGroup) tv.findViewById(R.id.tv_fragment_live_tab)).getChildAt(1)).performClick();
        driver.waitUntil(() -> live(2).equals(player.getCurrentUrl()));
        Ui.list(driver, tv, R.id.recycleId, 8);
    }

    @Test
    public void dayPickerShowsThatDaysProgrammesAsReplays() {
        Ui.start(driver);
        TvActivity tv = Ui.open(driver, "/tv/tv_activity", TvActivity.class);
        RecyclerView schedule = Ui.list(driver, tv, R.id.recycleId, 8);
        ViewGroup week = tv.findViewById(R.id.tvweeekviewId);
        // The third day in the week view is the day two days before today. It is 2 × 86,400,000 =
        // 172,800,000 ms before now, formatted with the same pattern as the rows.
        Ui.tappable(week.getChildAt(2)).performClick();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 2 * 86400000L));
        // play_time is in seconds, so it is multiplied by 1000 before being formatted. The wait
        // ends once the first replay row falls on the picked day.
        driver.waitUntil(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(program(schedule, 1).getPlay_time() * 1000)).equals(day));
        // On a past day every programme must be a replay, so each row is checked for status 1.
        for (Object row : ((com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter<?>) schedule.getAdapter()).getData()) {
            assertEquals(1, ((TvProgram.ProgramBean.ListBean) row).getProgram_status());
        }
    }

    @Test
    public void broadcastPlaysStationsInTheAudioPlayerAndOnlyThere() {
        Ui.start(driver);
        TvActivity tv = Ui.open(driver, "/tv/tv_activity", TvActivity.class);
        CommonVideoView tvPlayer = tv.findViewById(R.id.video_player);
        playing(tvPlayer, live(1));
        // The broadcast activity is opened while the TV player is still live on channel 1.
        BroadcastActivity radio = Ui.open(driver, "/tv/tv_broadcast_activity", BroadcastActivity.class);
        assertEquals("听广播", ((TextView) radio.findViewById(R.id.title)).getText());
        CommonVideoView audio = radio.findViewById(R.id.broadcast_player);
        playing(audio, live(3));
        // The broadcast page hides its own video player and plays channel 3 in the audio player.
        assertEquals(View.GONE, radio.findViewById(R.id.video_player).getVisibility());
        RecyclerView schedule = Ui.list(driver, radio, R.id.recycleId, 5);
        TvProgram.ProgramBean.ListBean replay = program(schedule, 1);
        tap(schedule, replay);
        playing(audio, live(3) + "/" + replay.getPlay_time() + "," + (replay.getPlay_time() + replay.getDuration()));
        // Tapping a replay on the radio changes only the audio player. The TV player keeps the
        // channel 1 live URL.
        assertEquals(live(1), tvPlayer.getCurrentUrl());
    }

    @Test
    public void oldLiveAndBroadcastPagesPlayTheirRoomsChoice() {
        Activity host = liveContent();
        CommonVideoView player = host.findViewById(R.id.videoPlayer);
        RecyclerView schedule = host.findViewById(R.id.recycleId);
        TvProgram.ProgramBean.ListBean replay = program(schedule, 1);
        tap(schedule, replay);
        playing(player, live(1) + "/" + replay.getPlay_time() + "," + (replay.getPlay_time() + replay.getDuration()));
        // After the replay plays in the old live fragment, the old broadcast fragment is hosted
        // and must play channel 3.
        Ui.host(driver, "/tv/tv_broadcast_fragment");
        playing(driver.current().findViewById(R.id.broadcast_player), live(3));
    }

    /** After two quick channel switches the last channel plays and shows its schedule, whichever answer comes first. */
    @Test
    public void quickChannelSwitchesEndOnTheLastChannel() {
        Activity host = liveContent();
        CommonVideoView player = host.findViewById(R.id.videoPlayer);
        RecyclerView schedule = host.findViewById(R.id.recycleId);
        ViewGroup channels = (ViewGroup) ((ViewGroup) host.findViewById(R.id.channelTabLayout)).getChildAt(0);
        // Both clicks happen while this thread holds the server store's monitor, so any server
        // code that locks the store must wait until both channel requests have been sent.
        synchronized (AppDriver.server().store) {
            Ui.click(channels.getChildAt(1));
            Ui.click(channels.getChildAt(0));
        }
        // Waits for 500 ms without server traffic, so both answers have arrived before the player
        // and schedule are checked.
        driver.waitUntil(() -> AppDriver.server().quietFor(500));
        // Channel 1 was clicked last, so its URL must win whatever order the answers came back in.
        assertEquals(live(1), player.getCurrentUrl());
        playing(player, live(1));
        // The test reads the channel from the millions part of a programme id. For example, id
        // 1000005 / 1000000 = 1 for channel 1, while a channel 2 row would give 2.
        assertEquals(1, program(schedule, 2).getProgram_id() / 1000000);
    }

    @Test
    public void vodGridOpensTheDetailWhichPagesAndPlaysEpisodes() {
        Ui.start(driver);
        TvActivity tv = Ui.open(driver, "/tv/tv_activity", TvActivity.class);
        // the live channel starts half a second after it loads; tapped sooner, its start would end the episode's
        playing(tv.findViewById(R.id.video_player), live(1));
        Ui.tappable((View) Ui.text(tv.findViewById(R.id.tab_interactive), "点播").getParent()).performClick();
        RecyclerView grid = Ui.list(driver, tv, R.id.recyclerView, 3);
        // The on-demand grid must have two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Ui.clickRow(grid, 2);
        Ui.clickRow(grid, 0);
        VodDetailActivity detail = (VodDetailActivity) waitFor(VodDetailActivity.class);
        assertEquals("松阳新闻", ((TextView) detail.findViewById(R.id.public_toolbar_title)).getText());
        CommonVideoView player = detail.findViewById(R.id.videoPlayer);
        String media = AppDriver.server().url() + "media/vod/";
        // The detail page starts playing its first episode, 2101.wav.
        playing(player, media + "2101.wav");
        RecyclerView episodes = Ui.list(driver, detail, R.id.rv, 8);
        // Row 3 is the fourth episode, so the player must switch to 2104.wav.
        Ui.clickRow(episodes, 3);
        playing(player, media + "2104.wav");
        // A pull with false loads the next page and grows the episode list from 8 to 10 rows. A
        // second pull must then report that there is no more data.
        Ui.pull(detail.findViewById(R.id.refresh), false);
        Ui.list(driver, detail, R.id.rv, 10);
        Ui.pull(detail.findViewById(R.id.refresh), false);
        driver.waitUntil(() -> "没有更多数据".equals(Ui.toast()));
        // Row 9, the last loaded episode, has a share button, and clicking it must show a dialog.
        Ui.tappable(Ui.row(episodes, 9).findViewById(R.id.share)).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Polls until the driver's current activity is of the given type, then returns it.
     */
    private Activity waitFor(Class<? extends Activity> type) {
        driver.waitUntil(() -> type.isInstance(driver.current()));
        return driver.current();
    }
}
