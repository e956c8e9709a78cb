/*
 * Exercises the short video detail page: opening a vertical video row, liking it, and a like whose
 * answer arrives after the list has moved on. Each test starts the app, sets a user and token so
 * likes are stored under that token, and dispatches the page through the common page service.
 * Likes are read back from the server's "likes" store with NewsPages.count. The second test
 * compares the adapter's own data list with the store.
 */
package com.fenmevik.component.commonpage;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShortVideoTest extends AppTestCase {

    @Test
    public void verticalVideoRowPlaysTheVideoAndTakesALike() {
        NewsPages.start(driver);
        // A blank PersonalInfo plus a token give the page a signed-in user, and the like below is
        // stored with user "token-video".
        UserInfoContainer.setPeople(new PersonalInfo());
        UserConfigUtil.setToken("token-video");
        // The "verticalvideo" type routes this dispatch to DouShortVideoDeatilActivity instead of
        // the news page.
        NewsPages.dispatch().startNewsDetailActivity("verticalvideo", "104", "");
        driver.waitUntil(() -> driver.current() instanceof DouShortVideoDeatilActivity
                && ((RecyclerView) driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId)).getChildCount() == 1);
        RecyclerView list = driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        DouShortVideoHolder row = (DouShortVideoHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("航拍老街夜景", row.videoView.titleTextView.getText().toString());
        Ui.tappable(row.videoView.likeTextView).performClick();
        // Exactly one like record under this token, so a double-sent like would not meet the wait.
        driver.waitUntil(() -> NewsPages.count("likes", "user", "token-video") == 1);
        Ui.tappable(row.videoView.commentTextView).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commonpage_dou_comment_list) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A like answered after swiping on to the next video stays on the liked video and leaves the shown one as it was. */
    @Test
    public void likeAnsweredAfterSwipingOnStaysOnTheLikedVideo() {
        NewsPages.start(driver);
        UserInfoContainer.setPeople(new PersonalInfo());
        UserConfigUtil.setToken("token-swipe");
        // Both videos point at files on the driver's server, and both start at 5 likes. That makes
        // a like landing on the wrong video visible as a change from "5".
        ArrayList<DouShortVideoBean> videos = new ArrayList<>();
        for (String id : new String[]{"104", "105"}) {
            DouShortVideoBean video = new DouShortVideoBean();
            video.setId(id);
            video.setTitle("竖屏视频" + id);
            video.setType("verticalvideo");
            video.setVideo_cdn(AppDriver.server().url() + "files/");
            DouShortVideoBean.VideosBean path = new DouShortVideoBean.VideosBean();
            path.setPath("news/" + id + ".mp4");
            video.setVideos(new ArrayList<>(Collections.singletonList(path)));
            video.setLikes(5);
            videos.add(video);
        }
        // Only the first video is marked as the start position, so the list opens on 104.
        videos.get(0).setStartPosition(true);
        NewsPages.dispatch().startShortVideoDetailActivity(videos, 1, 0, "104", "verticalvideo");
        driver.waitUntil(() -> driver.current() instanceof DouShortVideoDeatilActivity
                && ((RecyclerView) driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId)).getChildCount() > 0);
        RecyclerView list = driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        @SuppressWarnings("unchecked")
        List<DouShortVideoBean> shown = ((BaseRecyclerAdapter<DouShortVideoBean>) list.getAdapter()).getData();
        // The like tap and the swipe run while the store's monitor is held, the same one count()
        // takes. Any server code locking the store waits until the list has settled on the second
        // video.
        synchronized (AppDriver.server().store) {
            Ui.tappable(((DouShortVideoHolder) list.findViewHolderForAdapterPosition(0)).videoView.likeTextView).performClick();
            Ui.swipe(list, false);
            // An idle scroll with position 1's top at 0 means the swipe has fully snapped onto
            // video 105.
            driver.waitUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.findViewHolderForAdapterPosition(1) != null
                    && list.findViewHolderForAdapterPosition(1).itemView.getTop() == 0);
        }
        driver.waitUntil(() -> shown.get(0).getIs_like() == 1);
        // Runs a little longer so a stray update to the wrong row has time to show before the
        // checks.
        NewsPages.idle(driver, 300);
        // Video 104's like count in the data must equal the likes the store holds for id "104".
        assertEquals(NewsPages.count("likes", "id", "104"), shown.get(0).getLikes());
        DouShortVideoHolder second = (DouShortVideoHolder) list.findViewHolderForAdapterPosition(1);
        // Video 105 keeps its 5 likes, is not selected and has is_like 0, so the late answer
        // touched only video 104.
        assertEquals("5", second.videoView.likeTextView.getText().toString());
        assertFalse(second.videoView.likeTextView.isSelected());
        assertEquals(0, shown.get(1).getIs_like());
    }
}
