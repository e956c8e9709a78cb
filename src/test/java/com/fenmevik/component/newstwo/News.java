package com.fenmevik.component.newstwo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmevik.AppDriver;
import com.fenmevik.Ui;

/** Opens the news pages from the app's start and reads what they show. */
final class News {
    private News() {
    }

    /** Starts the app and returns the main screen's page of the given class, once it is shown. */
    static <T extends Fragment> T startAt(AppDriver driver, Class<T> page) {
        Activity main = Ui.start(driver);
        driver.waitUntil(() -> find(main, page) != null && find(main, page).getView() != null);
        return find(main, page);
    }

    static <T extends Fragment> T find(Activity activity, Class<T> page) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return page.cast(f);
            }
        }
        return null;
    }

    /** Opens a page by its route (args as key, value pairs) in a plain activity, as a tab would show it. */
    static Fragment open(AppDriver driver, String path, String... args) {
        Fragment fragment = Ui.host(driver, path, args);
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /** Builds and binds the row at position, as the list would; returns its holder. */
    static RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /** The titles of a pager's pages. */
    static String titles(View pager) {
        PagerAdapter adapter = ((ViewPager) pager).getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(adapter.getPageTitle(i));
        }
        return titles.toString();
    }
}
