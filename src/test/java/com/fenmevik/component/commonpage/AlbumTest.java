/*
 * Opens an album news item through the news-page dispatcher and checks its picture pager, its
 * captions, and the favourite and comment buttons behind the login check. open() waits until the
 * album's pager holds both pictures, so each test starts from a loaded page. Favourites and
 * comments are read back from the server store.
 */
package com.fenmevik.component.commonpage;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class AlbumTest extends AppTestCase {

    private AlbumActivity open() {
        NewsPages.dispatch().startNewsDetailActivity("album", "201", "");
        // Both conditions are needed, because the activity can be on top before its pager adapter
        // holds the two pictures.
        driver.waitUntil(() -> driver.current() instanceof AlbumActivity
                && ((ViewPager) driver.current().findViewById(R.id.vp_album)).getAdapter().getCount() == 2);
        return (AlbumActivity) driver.current();
    }

    @Test
    public void albumRowShowsThePicturesWithCaptions() {
        NewsPages.start(driver);
        AlbumActivity album = open();
        assertEquals("/2  街口的牌坊", ((TextView) album.findViewById(R.id.tv_album_content)).getText().toString());
        ((ViewPager) album.findViewById(R.id.vp_album)).setCurrentItem(1);
        // Positions show 1-based: page index 1 reads "2", while the total "/2" stays at the front
        // of the caption line.
        assertEquals("2", ((TextView) album.findViewById(R.id.tv_pic_position)).getText().toString());
        assertEquals("/2  修缮后的老宅", ((TextView) album.findViewById(R.id.tv_album_content)).getText().toString());
    }

    @Test
    public void favouriteAndCommentPassTheLoginGate() {
        NewsPages.start(driver);
        AlbumActivity album = open();
        int favorites = NewsPages.store("favorites").size();
        Ui.tappable(album.findViewById(R.id.iv_album_favority)).performClick();
        Ui.click(album.findViewById(R.id.tv_album_comment));
        // With no token neither tap reaches the store; the idle gives any stray request time to
        // land before the count is compared.
        NewsPages.idle(driver, 500);
        assertEquals(favorites, NewsPages.store("favorites").size());

        // Once a token is set the same taps go through, and the favourite is stored under that
        // token.
        UserConfigUtil.setToken("token-album");
        Ui.tappable(album.findViewById(R.id.iv_album_favority)).performClick();
        driver.waitUntil(() -> NewsPages.count("favorites", "user", "token-album") == 1);
        Ui.click(album.findViewById(R.id.tv_album_comment));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.comment_content)).setText("好看");
        Ui.tappable(editor.findViewById(R.id.send_comment)).performClick();
        driver.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, NewsPages.count("comments", "news_id", "201"));
    }
}
