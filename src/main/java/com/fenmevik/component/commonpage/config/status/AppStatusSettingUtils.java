/*
 * Puts a top bar at index 0 of a fragment's root LinearLayout. A positive topStyle picks one of
 * three fixed header views. Zero or a negative value instead builds a bar from the layout config
 * entry for the given page position, falling back to DefaultAppStatusSettingUtil when no entry is
 * found. A null fragment, or a root that is not a LinearLayout, is left untouched.
 */
package com.fenmevik.component.commonpage.config.status;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.newsheaderview.BaseNewsHeaderView;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView2;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView3;

import me.bzcoder.easyglide.EasyGlide;

public class AppStatusSettingUtils {

    /**
     * Any value at or below zero, this one included, takes the config-driven path in setTopStyle;
     * values 1 to 3 pick fixed headers.
     */
    public static final int TOP_STYLE_MODE_CUSTOM = -1;
    public static final int TOP_STYLE_MODE_ONE = 1;
    public static final int TOP_STYLE_MODE_TWO = 2;
    public static final int TOP_STYLE_MODE_THREE = 3;

    /**
     * Same as the three-argument form with no position, which makes the config path read the home
     * entry.
     */
    public static void setTopStyle(Fragment fragment, int topStyle) {
        setTopStyle(fragment, topStyle, null);
    }

    public static void setTopStyle(Fragment fragment, int topStyle, StatusPosition position) {
        if (fragment == null)
            return;
        View rootView = fragment.getView();
        if (!(rootView instanceof LinearLayout))
            return;
        LinearLayout rootLinearLayout = (LinearLayout) rootView;
        // Only a StatusBarView at index 0 is removed; a header view added by an earlier call stays
        // where it is.
        if (rootLinearLayout.getChildCount() > 0 && rootLinearLayout.getChildAt(0) instanceof StatusBarView) {
            //移除已存在的状态栏，避免重复添加
            rootLinearLayout.removeViewAt(0);
        }

        // Values 1, 2 and 3 map to the matching header; any other positive value, such as 5, falls
        // to the default case and gets NewsHeaderView1.
        if (topStyle > 0) {
            switch (topStyle) {
                case TOP_STYLE_MODE_ONE:
                    rootLinearLayout.addView(new NewsHeaderView1(rootView.getContext()), 0);
                    break;
                case TOP_STYLE_MODE_TWO:
                    rootLinearLayout.addView(new NewsHeaderView2(rootView.getContext()), 0);
                    break;
                case TOP_STYLE_MODE_THREE:
                    rootLinearLayout.addView(new NewsHeaderView3(rootView.getContext()), 0);
                    break;
                default:
                    rootLinearLayout.addView(new NewsHeaderView1(rootView.getContext()), 0);
                    break;
            }
        } else {
            StatusBarView statusBar = new StatusBarView(rootView.getContext());
            LayoutConfigEntity2 layoutConfigs = ViewStyleUtil.getLayoutConfigEntity2();
            LayoutConfigEntity2.StatusBean.Status config = null;
            // Any exception here leaves config null and sends control to the defaults. Examples
            // are a null status section, or a null layoutConfigs when position is null.
            try {
                if (position != null && layoutConfigs != null) {
                    switch (position) {
                        case home:
                            config = layoutConfigs.getStatus().getHome();
                            break;
                        case service:
                            config = layoutConfigs.getStatus().getService();
                            break;
                        case video:
                            config = layoutConfigs.getStatus().getVideo();
                            break;
                        default:
                            break;
                    }
                } else {
                    // With no position, the home entry is used.
                    config = layoutConfigs.getStatus().getHome();
                }
            } catch (Exception ignore) {
            }
            if (config != null) {
                // A config with no left, center or right menu codes is shown as NewsHeaderView1,
                // tinted by bgColor or the global theme color, with an optional background image.
                // Otherwise the StatusBarView lays out the menus from the config.
                if (TextUtils.isEmpty(config.getLeft()) && TextUtils.isEmpty(config.getCenter()) && TextUtils.isEmpty(config.getRight())) {
                    BaseNewsHeaderView view1 = new NewsHeaderView1(rootView.getContext());
                    if (!TextUtils.isEmpty(config.getBgColor())) {
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string, and this call sits outside the try above.
                        view1.setBackgroundColor(Color.parseColor(config.getBgColor()));
                    } else {
                        view1.setBackgroundColor(rootView.getContext().getResources().getColor(R.color.public_global_color));
                    }
                    if (!TextUtils.isEmpty(config.getBgResource())) {
                        EasyGlide.loadImage(rootView.getContext(), config.getBgResource(), view1.backgroundImageView);
                    }
                    rootLinearLayout.addView(view1, 0);
                }else {
                    statusBar.setStatus(config);
                    rootLinearLayout.addView(statusBar, 0);
                }
            } else {
                // No matching config was found, so the built-in default from
                // DefaultAppStatusSettingUtil is applied to the status bar.
                statusBar.setStatus(DefaultAppStatusSettingUtil.getStatus());
                rootLinearLayout.addView(statusBar, 0);
            }
        }

    }

    /**
     * Selects which status entry of the layout config the config-driven path of setTopStyle reads.
     */
    public enum StatusPosition {
        home,
        service,
        video
    }
}
