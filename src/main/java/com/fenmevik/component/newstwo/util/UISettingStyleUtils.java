/*
 * Applies server-provided UI settings to the news screens. isCanMiddleStyle decides from the
 * stored UIBean whether a word colour is configured, and setMiddleStyle then colours text or tab
 * views according to which holder calls it. setTopStyle swaps the header at the top of a
 * fragment's LinearLayout for one of three header views chosen by mode.
 */
package com.fenmevik.component.newstwo.util;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonpage.config.newsheaderview.BaseNewsHeaderView;
import com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.newstwo.newsheaderview.NewsHeaderView2;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView3;
import com.flyco.tablayout.SlidingTabLayout;

public class UISettingStyleUtils {
    /**
     * Mode values accepted by setTopStyle; any other value falls back to the mode-one header.
     */
    public static final int TOP_STYLE_MODE_ONE = 1;
    public static final int TOP_STYLE_MODE_TWO = 2;
    public static final int TOP_STYLE_MODE_THREE = 3;


    public static boolean isCanMiddleStyle() {
        UIBean data = UISettingUtils.getData();

        // Styling is enabled only when a word colour object exists and its bgcolor is non-empty;
        // the plain color field is not checked here.
        if (null == data.getWordcolor() || !StringUtils.isNotEmpty(data.getWordcolor().getBgcolor())) {
            return false;
        }


        return true;
    }

    public static void setMiddleStyle(View view, ViewGroup viewGroup, String holderName) {

        UIBean uiBean = UISettingUtils.getData();

        // When styling is disabled this returns before the switch, so an unknown holder name does
        // not throw in that case.
        if (!isCanMiddleStyle()) {
            return;
        }

        // Service items take bgcolor, while the other two holders take color and skip it when it
        // is empty; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        switch (holderName) {
            case "ServiceItemHolder":
                if (view != null && view instanceof TextView)
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getWordcolor().getBgcolor()));
                break;
            case "BaseHolderWithCommonHead":
                if (view != null && view instanceof TextView && StringUtils.isNotEmpty(uiBean.getWordcolor().getColor()))
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getWordcolor().getColor()));

                break;
            case "NewsNavigationFragment":
                //新闻分类
                if (!StringUtils.isNotEmpty(uiBean.getWordcolor().getColor()))
                    break;
                if (view != null && view instanceof TextView)
                    ((TextView) view).setTextColor(Color.parseColor(uiBean.getWordcolor().getColor()));

                // For this holder the viewGroup must be a SlidingTabLayout, otherwise the cast
                // throws ClassCastException.
                SlidingTabLayout tabLayout = (SlidingTabLayout) viewGroup;
                tabLayout.setTextSelectColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                tabLayout.setIndicatorColor(Color.parseColor(uiBean.getWordcolor().getColor()));
                break;
            default:
                // Any holder name not listed above throws, so a new caller must add its own case.
                throw new IllegalStateException("Unexpected value: " + holderName);
        }
    }


    public static void setTopStyle(Fragment fragment, int mode) {
        if (fragment == null) {
            return;
        }
        View view = fragment.getView();
        // Does nothing unless the fragment already has a view whose root is a LinearLayout, so it
        // must be called after the fragment's view exists.
        if (!(view instanceof LinearLayout)) {
            return;
        }
        LinearLayout parent = (LinearLayout) view;

        // If the first child is a BaseNewsHeaderView it is removed, so the new header takes index
        // 0 in its place instead of being stacked above it.
        if (parent.getChildCount() > 0 && parent.getChildAt(0) instanceof BaseNewsHeaderView) {
            parent.removeViewAt(0);
        }

        switch (mode) {
            case TOP_STYLE_MODE_ONE://图标+文字+搜索+天气
                parent.addView(new NewsHeaderView1(view.getContext()), 0);
                break;
            case TOP_STYLE_MODE_TWO://logo+搜索
                parent.addView(new NewsHeaderView2(view.getContext()), 0);
                break;
            // Mode three uses the header from the common page module rather than one from this
            // package.
            case TOP_STYLE_MODE_THREE:
                parent.addView(new NewsHeaderView3(view.getContext()), 0);
                break;
            default:
                parent.addView(new NewsHeaderView1(view.getContext()), 0);
                break;
        }
    }
}
