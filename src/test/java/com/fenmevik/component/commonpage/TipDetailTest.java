/*
 * Checks the two tip detail pages, which are opened by router path with the same int id 12 after
 * the app starts. The first page must show the tip's title, nickname and one picture, and tapping
 * the picture opens a dialog. The second page must show the author and fill its picture banner.
 * The text helper reads a TextView from whichever activity is current.
 */
package com.fenmevik.component.commonpage;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TipDetailTest extends AppTestCase {

    private String text(int id) {
        return ((TextView) driver.current().findViewById(id)).getText().toString();
    }

    @Test
    public void tipRowShowsTheTipWithItsPictures() {
        NewsPages.start(driver);
        ARouter.getInstance().build("/common_page/report_list_activity").withInt("FactDetailActivityId", 12).navigation();
        // The wait needs both a title and one bound picture row, since the data arrives after the
        // page opens.
        driver.waitUntil(() -> driver.current() instanceof FactDetailActivity && !text(R.id.title).isEmpty()
                && ((RecyclerView) driver.current().findViewById(R.id.recyclerview)).getChildCount() == 1);
        assertEquals("城东路口路灯不亮", text(R.id.title));
        assertEquals("热心市民", text(R.id.nickname));
        RecyclerView pictures = driver.current().findViewById(R.id.recyclerview);
        // The single row wraps one child, the picture view that is tapped next.
        ViewGroup layout = (ViewGroup) pictures.getChildAt(0);
        assertEquals(1, layout.getChildCount());
        Ui.tappable(layout.getChildAt(0)).performClick();
        // The dialog is read straight after the click, so the preview opens during the tap itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void secondTipPageShowsThePicturesInABanner() {
        NewsPages.start(driver);
        ARouter.getInstance().build("/common_page/two_report_list_activity").withInt("FactDetailActivityId", 12).navigation();
        driver.waitUntil(() -> driver.current() instanceof FactDetailTwoActivity && !text(R.id.title).isEmpty());
        assertEquals("热心市民", text(R.id.author));
        RollPagerView banner = driver.current().findViewById(R.id.roll_view_pager);
        // The banner is filled after the tip loads, so its adapter count is awaited rather than
        // read once.
        driver.waitUntil(() -> banner.getViewPager().getAdapter().getCount() > 0);
    }
}
