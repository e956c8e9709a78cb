package com.fenmevik.component.commonpage;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShortVideoTest extends AppTestCase {

    @Test
    public void verticalVideoRowPlaysTheVideoAndTakesALike() {
        NewsPages.start(driver);
        UserInfoContainer.setPeople(new PersonalInfo());
        UserConfigUtil.setToken("token-video");
        NewsPages.dispatch().startNewsDetailActivity("verticalvideo", "104", "");
        driver.waitUntil(() -> driver.current() instanceof DouShortVideoDeatilActivity
                && ((RecyclerView) driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId)).getChildCount() == 1);
        RecyclerView list = driver.current().findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        DouShortVideoHolder row = (DouShortVideoHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("航拍老街夜景", row.videoView.titleTextView.getText().toString());
        Ui.tappable(row.videoView.likeTextView).performClick();
        driver.waitUntil(() -> NewsPages.count("likes", "user", "token-video") == 1);
        Ui.tappable(row.videoView.commentTextView).performClick();
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commonpage_dou_comment_list) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
