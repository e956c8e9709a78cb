/*
 * Tests the matrix screens: the town grid fragment hosted through Ui.host, and
 * MatrixDetailActivity opened by route with its subscribe button, count and intro article page.
 * The test class registers itself on the simple EventBus in one test to count subscribe update
 * events in updates. detail navigates with a fixed id and title plus the given type, and returns
 * once that activity is on top.
 */
package com.fenmevik.component.matrix;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatrixTest extends AppTestCase {
    /**
     * Counted by onUpdate; only matrixSubscribesAndUnsubscribesWithItsCount registers, so
     * elsewhere it stays 0.
     */
    private int updates;

    /**
     * Called for events posted with this tag, and only after register(this) has run.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void onUpdate(Object o) {
        updates++;
    }

    private MatrixDetailActivity detail(String type) {
        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "12901").withString("title", "城关镇")
                .withString("type", type).navigation(driver.current());
        driver.waitUntil(() -> driver.current() instanceof MatrixDetailActivity);
        return (MatrixDetailActivity) driver.current();
    }

    @Test
    public void townGridRefreshesAndOpensATown() {
        Ui.start(driver);
        Ui.host(driver, "/matrix/fragment_matrix");
        RecyclerView grid = driver.current().findViewById(R.id.recyclerView);
        // 3 towns laid out in 4 columns.
        driver.waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View refresh = driver.current().findViewById(R.id.refresh);
        // A pull down (true) refreshes; the refresh layout's first child, its header, shows while
        // loading and then goes GONE.
        Ui.pull(refresh, true);
        View header = ((android.view.ViewGroup) refresh).getChildAt(0);
        assertEquals(View.VISIBLE, header.getVisibility());
        driver.waitUntil(() -> header.getVisibility() == View.GONE);
        Ui.clickRow(grid, 0);
        driver.waitUntil(() -> driver.current() instanceof MatrixDetailActivity);
        assertEquals("城关镇", Ui.textOf(driver.current().getWindow().getDecorView(), R.id.name));
        // A town's detail page hides the subscribe button as INVISIBLE.
        assertEquals(View.INVISIBLE, driver.current().findViewById(R.id.tv_subscribe).getVisibility());
    }

    @Test
    public void matrixSubscribesAndUnsubscribesWithItsCount() {
        Ui.start(driver);
        MatrixDetailActivity matrix = detail("MATRIX");
        View page = matrix.getWindow().getDecorView();
        // The count text has two spaces after the label; 101 is the starting count.
        driver.waitUntil(() -> "已订阅  101".equals(Ui.textOf(page, R.id.subscribe_num)));
        assertEquals(2, ((ViewPager) matrix.findViewById(R.id.viewPager)).getAdapter().getCount());
        Ui.click(matrix.findViewById(R.id.tv_subscribe));
        // Tapping subscribe while logged out only toasts.
        driver.waitUntil(() -> "请先登录".equals(Ui.toast()));
        Ui.signIn();
        // Registered after sign-in, so only the subscribe and the unsubscribe below are counted,
        // giving 2.
        EventBus.getDefault().register(this);
        Ui.click(matrix.findViewById(R.id.tv_subscribe));
        // Subscribing changes the button text and raises the count 101 to 102; unsubscribing
        // restores both.
        driver.waitUntil(() -> "取消订阅".equals(Ui.textOf(page, R.id.tv_subscribe)) && "已订阅  102".equals(Ui.textOf(page, R.id.subscribe_num)));
        assertEquals("订阅成功", Ui.toast());
        Ui.click(matrix.findViewById(R.id.tv_subscribe));
        driver.waitUntil(() -> "+ 订阅".equals(Ui.textOf(page, R.id.tv_subscribe)) && "已订阅  101".equals(Ui.textOf(page, R.id.subscribe_num)));
        assertEquals(2, updates);
    }

    @Test
    public void introShowsTheArticleWithFullWidthImagesAndShares() {
        Ui.start(driver);
        MatrixDetailActivity matrix = detail(null);
        ViewPager pages = matrix.findViewById(R.id.viewPager);
        driver.waitUntil(() -> pages.getAdapter().getCount() == 2);
        // Page 1 holds the intro WebView.
        pages.setCurrentItem(1);
        WebView web = matrix.findViewById(R.id.wv);
        driver.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("城关镇简介", Ui.textOf((View) web.getParent(), R.id.title));
        // The HTML handed to the WebView sets images to width 100%.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("width=\"100%\""));
        Ui.click(matrix.findViewById(R.id.share_wechat));
        // Sharing must show some toast; its text is not checked.
        driver.waitUntil(() -> Ui.toast() != null);
    }
}
