/*
 * Supplies the bottom tab bar with parallel arrays of tab titles and of unselected and selected
 * icon resources, and maps a tab title to a web link and a page title. Callers pair entries by
 * index, so the order in the title getter must match the order in both icon getters.
 */
package com.fenmevik.component.app.mvp.main;

import com.fenrerix.video.R;

public class NavigationResourceUtil {
    private static String[] mTitles = {"新闻", "广场", "视频", "商城", "我的"};

    private static int[] mIconUnSelectIds = {
            R.drawable.tab_news, R.drawable.tab_square, R.drawable.tab_video, R.drawable.tab_shop, R.drawable.tab_mine};

    private static int[] mIconSelectIds = {R.drawable.tab_news_select, R.drawable.tab_square_select, R.drawable.tab_video_select, R.drawable.tab_shop_select, R.drawable.tab_mine_select};

    /**
     * Each call builds a new four-entry array, so a caller can change it without affecting later
     * calls.
     */
    public static String[] getTabTitle() {
        return new String[]{"新闻", "服务", "问政", "我的"};
    }

    public static int[] getIconUnSelectIds() {
        return new int[]{
                R.drawable.tab_home, R.drawable.tab_service, R.drawable.tab_ask_policy, R.drawable.tab_mine};
    }

    public static int[] getIconSelectIds() {
        return new int[]{
                R.drawable.tab_home_select, R.drawable.tab_service_select, R.drawable.tab_ask_policy_select, R.drawable.tab_mine_select
        };
    }

    /**
     * Only "问政" maps to a link. Every other title yields an empty string, and so does null,
     * because the literal is the receiver of equals.
     */
    public static String getLinkUrl(String title) {
        if ("问政".equals(title)) {
            return "http://ask.example/Mobile";
        }
        return "";
    }

    public static String getTitle(String title) {
        if ("问政".equals(title)) {
            return "问政直通车";
        }
        return "";
    }
}
