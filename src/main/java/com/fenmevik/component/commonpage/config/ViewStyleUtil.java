/*
 * Turns a layout configuration, parsed once from JSON with Gson, into sizes, margins, padding,
 * colours, fonts and relative-layout rules on Android views. A single configuration object is
 * cached in a static field; getLayoutConfigEntity2 fills it lazily and setLayoutConfigEntity
 * replaces it. The section getters read from that cache and return null when a level is missing.
 * The static setters apply one config bean to one view through its layout params. Sizes in the
 * config are dp values, with -1 meaning MATCH_PARENT and -2 meaning WRAP_CONTENT.
 */
package com.fenmevik.component.commonpage.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.newsList.BaseConfig;
import com.fenmevik.component.commonpage.config.newsList.BaseRecommendConfig;
import com.fenmevik.component.commonpage.config.newsList.ImageViewConfig;
import com.fenmevik.component.commonpage.config.newsList.NewsListItemBean;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonpage.config.newsList.ViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the cached configuration, so every method is static except setViewPosition.
 */
public class ViewStyleUtil {
    /**
     * Indexed by rule slot, where slot 0 is left, 1 top, 2 right and 3 bottom; RIGHT_OF in slot 0
     * places the view's left side after the named sibling.
     */
    private static int[] RelativeLayoutRule = {RelativeLayout.RIGHT_OF, RelativeLayout.BELOW, RelativeLayout.LEFT_OF, RelativeLayout.ABOVE};
    /**
     * Same slot order as RelativeLayoutRule, but the view aligns to the matching side of the
     * parent.
     */
    private static int[] RelativeLayoutParentRule = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM};
    /**
     * Lazily filled cache that every getter reads; it stays null if the stored JSON parses to
     * null, so each getter checks it again.
     */
    private static LayoutConfigEntity2 layoutConfigEntity;
    private static LayoutConfigEntity2 layoutConfigEntity2;

    /**
     * Parses ConfigSPUtil.getConfigJson() only on the first call, or after
     * setLayoutConfigEntity(null). Later changes to the stored JSON are not seen until the cache
     * is replaced.
     */
    public static LayoutConfigEntity2 getLayoutConfigEntity2() {
        if (layoutConfigEntity == null) {
            layoutConfigEntity = new Gson().fromJson(ConfigSPUtil.getConfigJson(), LayoutConfigEntity2.class);
        }
        return layoutConfigEntity;
    }

    /**
     * Replaces the cached configuration, so all later getter calls read the given object instead
     * of reparsing stored JSON.
     */
    public static void setLayoutConfigEntity(LayoutConfigEntity2 layoutConfigEntity2) {
        ViewStyleUtil.layoutConfigEntity = layoutConfigEntity2;
    }

    /**
     * Returns null when there is no config or the tab list is null or empty. Otherwise pos must
     * lie in range, because List.get throws for an index outside it.
     */
    public static LayoutConfigEntity2.TabBean getTab(int pos) {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getTab() != null) {
            if (layoutConfigEntity2.getTab().size() > 0) {
                return layoutConfigEntity2.getTab().get(pos);
            }
        }
        return null;
    }

    /**
     * Returns the group header section, or null when the config or that section is absent.
     */
    public static LayoutConfigEntity2.GroupHeader getGroupHeader() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getGroupHeader() != null) {
            return layoutConfigEntity2.getGroupHeader();
        }
        return null;
    }

    public static LayoutConfigEntity2.NavigationBean getNavigation() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNavigation() != null) {
            return layoutConfigEntity2.getNavigation();
        }
        return null;
    }

    /**
     * Like the other newsList getters, this returns null if the config, its newsList or the
     * bulletin entry is missing.
     */
    public static LayoutConfigEntity2.NewsListBean.BulletinBean getBulletin() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getBulletin() != null) {
                return layoutConfigEntity2.getNewsList().getBulletin();
            }
        }
        return null;
    }

    public static LayoutConfigEntity2.NewsListBean.BannerBean getBanner() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getBanner() != null) {
                return layoutConfigEntity2.getNewsList().getBanner();
            }
        }
        return null;
    }

    public static LayoutConfigEntity2.NewsListBean.ScrollComponentBean getScrollComponent() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getScrollComponent() != null) {
                return layoutConfigEntity2.getNewsList().getScrollComponent();
            }
        }
        return null;
    }

    public static LayoutConfigEntity2.NewsListBean.NavigationIconBean getNavigationIcon() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getNavigationIcon() != null) {
                return layoutConfigEntity2.getNewsList().getNavigationIcon();
            }
        }
        return null;
    }

    public static LayoutConfigEntity2.NewsListBean.LiveBroadcastBean getLiveBroadcast() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getLiveBroadcast() != null) {
                return layoutConfigEntity2.getNewsList().getLiveBroadcast();
            }
        }
        return null;
    }

    public static LayoutConfigEntity2.NewsListBean.InformationFlowBean getInformationFlow() {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            if (layoutConfigEntity2.getNewsList().getInformationFlow() != null) {
                return layoutConfigEntity2.getNewsList().getInformationFlow();
            }
        }
        return null;
    }

    /**
     * Picks the recommend entry whose id matches recId, falls back to the first entry, and returns
     * null only when the config, newsList or list is missing or the list is empty.
     */
    public static LayoutConfigEntity2.NewsListBean.RecommendBean getRecommend(String recId) {
        LayoutConfigEntity2 layoutConfigEntity2 = getLayoutConfigEntity2();
        if (layoutConfigEntity2 != null && layoutConfigEntity2.getNewsList() != null) {
            List<LayoutConfigEntity2.NewsListBean.RecommendBean> list = layoutConfigEntity2.getNewsList().getRecommend();
            if (list == null) {
                return null;
            }
            for (LayoutConfigEntity2.NewsListBean.RecommendBean item : list) {
                // The id is turned into a string by concatenation, so an id of 12 matches recId
                // "12". A null recId matches nothing and leads to the first-entry fallback.
                if (TextUtils.equals(item.getId() + "", recId))
                    return item;
            }
            if (list.size() > 0) {
                return list.get(0);
            }

        }
        return null;
    }

    /**
     * Changes only the height of the view's existing layout params, so the view must already have
     * them. A height of 0 or any value below -2 leaves the current height as it is.
     */
    public static void setContainerView(View view, BaseConfig container) {
        Context act = view.getContext();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (container.getHeight() > 0) {
            lp.height = (int) ViewUtil.dip2px(act, container.getHeight());
        } else if (container.getHeight() == -1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (container.getHeight() == -2) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(lp);
    }

    //推荐新闻和大的type
    public static void setContentView(View view, BaseRecommendConfig contentView) {
        Context act = view.getContext();
        // Fresh RelativeLayout params replace the view's own, so any width or rules it had before
        // are lost and width becomes WRAP_CONTENT.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (contentView.getHeight() > 0) {
            lp.height = (int) ViewUtil.dip2px(act, contentView.getHeight());
        } else if (contentView.getHeight() == -1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (contentView.getHeight() == -2) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The margin string reads "flag,left,top,right,bottom" and needs at least five numeric
        // parts. With flag 1, "1,10,5,10,5" becomes dp margins of 10, 5, 10, 5 and padding is
        // cleared. Any other flag applies the same values as padding and clears the margins. Views
        // that are neither RelativeLayout nor LinearLayout get neither.
        if (view instanceof RelativeLayout) {
            String[] margins = contentView.getMargin().split(",");
            if (margins != null && margins.length > 0) {
                if (Integer.valueOf(margins[0]) == 1) {
                    lp.setMargins((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
                    view.setPadding(0, 0, 0, 0);
                } else {
                    view.setPadding((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
                    lp.setMargins(0, 0, 0, 0);
                }
            }
        } else if (view instanceof LinearLayout) {
            String[] margins = contentView.getMargin().split(",");
            if (margins != null && margins.length > 0) {
                if (Integer.valueOf(margins[0]) == 1) {
                    lp.setMargins((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
                    view.setPadding(0, 0, 0, 0);
                } else {
                    view.setPadding((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
                    lp.setMargins(0, 0, 0, 0);
                }
            }
        }
        view.setLayoutParams(lp);
    }

    /**
     * Edits the view's current layout params rather than creating new ones, so their width and
     * rules survive while the height follows the same dp, -1 and -2 encoding.
     */
    public static void setContentView(View view, NewsListItemBean contentView) {
        Context act = view.getContext();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (contentView.getHeight() > 0) {
            lp.height = (int) ViewUtil.dip2px(act, contentView.getHeight());
        } else if (contentView.getHeight() == -1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (contentView.getHeight() == -2) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (view instanceof RelativeLayout) {
            // lpTemp is the same object getLayoutParams returned for lp, so these margins are
            // applied by the setLayoutParams call below. The cast requires the view to sit in a
            // RelativeLayout parent.
            RelativeLayout.LayoutParams lpTemp = (RelativeLayout.LayoutParams) ((RelativeLayout) view).getLayoutParams();
            String[] margins = contentView.getMargin().split(",");
            lpTemp.setMargins((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
        }
        view.setLayoutParams(lp);
    }

    /**
     * Sets full width and wrapped height and takes margins from parts 1 to 4 of the header's
     * margin string; part 0, the flag in the other setters, is ignored here.
     */
    public static void setHead(RelativeLayout view, LayoutConfigEntity2.GroupHeader head) {
        Context act = view.getContext();
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (view instanceof RelativeLayout) {
            String[] margins = head.getMargin().split(",");
            ((RelativeLayout.LayoutParams) lp).setMargins((int) ViewUtil.dip2px(act, Float.valueOf(margins[1])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[2])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[3])), (int) ViewUtil.dip2px(act, Float.valueOf(margins[4])));
        }
        view.setLayoutParams(lp);
    }

    /**
     * Sizes the view from the child bean's "width,height" string when count parses above zero. A
     * count of zero or less leaves visibility and size untouched. A count that is not numeric
     * throws NumberFormatException.
     */
    public static void setView(View view, ImageViewConfig config) {
        Context act = view.getContext();
        ImageViewConfig.ChildBean childBean = config.getChild();
        if (Integer.valueOf(childBean.getCount()) > 0) {
            view.setVisibility(View.VISIBLE);
            String[] widthAndHeight = childBean.getSize().split(",");
            if (widthAndHeight != null) {
                ViewGroup.LayoutParams lpBean = view.getLayoutParams();
                // Each dimension is decoded on its own. For example "80,-2" gives 80dp converted
                // to pixels for width and WRAP_CONTENT for height. Values such as 0 keep the
                // existing dimension.
                if (Integer.valueOf(widthAndHeight[0]) > 0) {
                    lpBean.width = (int) ViewUtil.dip2px(act, Integer.valueOf(widthAndHeight[0]));
                } else if (Integer.valueOf(widthAndHeight[0]) == -1) {
                    lpBean.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (Integer.valueOf(widthAndHeight[0]) == -2) {
                    lpBean.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (Integer.valueOf(widthAndHeight[1]) > 0) {
                    lpBean.height = (int) ViewUtil.dip2px(act, Integer.valueOf(widthAndHeight[1]));
                } else if (Integer.valueOf(widthAndHeight[1]) == -1) {
                    lpBean.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (Integer.valueOf(widthAndHeight[1]) == -2) {
                    lpBean.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                view.setLayoutParams(lpBean);
            }
        }
    }

    /**
     * Sets a gradient background only when view, config, style and a non-empty shadowColor are all
     * present; otherwise the current background stays.
     */
    public static void setViewGradient(View view, ViewConfig config) {
        if (view != null && config != null) {
            if (config.getStyle() != null) {
                if (!TextUtils.isEmpty(config.getStyle().getShadowColor())) {
                    String[] colors = config.getStyle().getShadowColor().split(",");
                    // shadowColor must hold exactly two colours that Color.parseColor accepts,
                    // such as "#FFFFFF,#000000", which run from top to bottom. Any other count of
                    // parts leaves the background unchanged.
                    if (colors.length == 2) {
                        int[] colorArr = {Color.parseColor(colors[0]), Color.parseColor(colors[1])};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArr);
                        int radius = DisplayUtil.dp2px(view.getContext(), config.getStyle().getRadius());
                        // GradientDrawable takes x,y radius pairs in the order top-left,
                        // top-right, bottom-right, bottom-left, so only the two bottom corners get
                        // rounded.
                        gd.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                        view.setBackground(gd);
                    }
                }
            }
        }
    }

    /**
     * A visible value of 1 applies the whole style and 0 hides the view. Any other value, a null
     * config or a null style leaves the TextView untouched.
     */
    public static void setTextView(TextView view, TextViewConfig convert) {
        Context act = view.getContext();
        if (convert != null) {
            TextViewConfig.StyleBean styleBean = convert.getStyle();
            if (styleBean != null) {
                if (styleBean.getVisible() == 1) {
                    view.setVisibility(View.VISIBLE);

                    // TextView.setTextSize(float) reads the value in sp, and the colour string
                    // must be in a format Color.parseColor accepts.
                    view.setTextSize(styleBean.getTextSize());
                    view.setTextColor(Color.parseColor(styleBean.getTextColor()));
                    view.setMaxLines(styleBean.getNumberOfLines());
                    if (styleBean.getLength() > 0) {
                        // The LengthFilter replaces any filters already on the view and also cuts
                        // text passed to setText later, so a length of 20 shows at most 20
                        // characters. A length of zero or less keeps the existing filters.
                        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(styleBean.getLength())});
                    }
                    if (!TextUtils.isEmpty(styleBean.getAndroidFamilyName())) {
                        // Only the two known family keys load a font from assets; any other name
                        // keeps the current typeface.
                        if (TextUtils.equals("fangzheng", styleBean.getAndroidFamilyName())) {
                            view.setTypeface(Typeface.createFromAsset(act.getAssets(), "fonts/fang_zheng_lan_ting_hei.TTF"));
                        } else if (TextUtils.equals("siyuan", styleBean.getAndroidFamilyName())) {
                            view.setTypeface(Typeface.createFromAsset(act.getAssets(), "fonts/sy_medium.ttf"));
                        }
                    }
                } else if (styleBean.getVisible() == 0) {
                    view.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Sets only margins, taken from the layout bean's four side strings. Nothing changes when the
     * layout bean is null.
     */
    public static void setImageViewLayout(View view, ImageViewConfig convert) {
        Context act = view.getContext();
        ImageViewConfig.LayoutBean layout = convert.getLayout();
        convert.getChild();
        if (layout != null) {
            ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
            // Params that do not support margins are wrapped in new MarginLayoutParams copying
            // their width and height, and setLayoutParams below replaces the original object.
            ViewGroup.MarginLayoutParams lpMar = (viewLayoutParams instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) viewLayoutParams) : new ViewGroup.MarginLayoutParams(viewLayoutParams);
            String[] left = layout.getLeft().split(",");
            String[] top = layout.getTop().split(",");
            String[] right = layout.getRight().split(",");
            String[] bottom = layout.getBottom().split(",");
            float l = 0, t = 0, r = 0, b = 0;
            // A side string must split into exactly two parts, and only the second is used:
            // "parent,12" gives a 12dp margin, while "nil" or "a,b,c" gives 0.
            l = left.length == 2 ? ViewUtil.dip2px(act, Float.valueOf(left[1])) : 0;
            t = top.length == 2 ? ViewUtil.dip2px(act, Float.valueOf(top[1])) : 0;
            r = right.length == 2 ? ViewUtil.dip2px(act, Float.valueOf(right[1])) : 0;
            b = bottom.length == 2 ? ViewUtil.dip2px(act, Float.valueOf(bottom[1])) : 0;
            lpMar.setMargins((int) l, (int) t, (int) r, (int) b);
            view.setLayoutParams(lpMar);
        }
    }

    /**
     * Like setView, except the view is hidden when count is zero or less, and sizing is skipped
     * when the size string is null or empty.
     */
    public static void setImageView(ImageView view, ImageViewConfig convert) {
        Context act = view.getContext();
        convert.getLayout();
        ImageViewConfig.ChildBean child = convert.getChild();
        // Count is stored as a string and parsed every time; a non-numeric value throws
        // NumberFormatException before visibility is set.
        if (Integer.valueOf(child.getCount()) > 0) {
            view.setVisibility(View.VISIBLE);
            if (child.getSize() != null && !TextUtils.isEmpty(child.getSize())) {
                String[] widthAndHeight = child.getSize().split(",");
                ViewGroup.LayoutParams lpBean = view.getLayoutParams();
                if (Integer.valueOf(widthAndHeight[0]) > 0) {
                    lpBean.width = (int) ViewUtil.dip2px(act, Integer.valueOf(widthAndHeight[0]));
                } else if (Integer.valueOf(widthAndHeight[0]) == -1) {
                    lpBean.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (Integer.valueOf(widthAndHeight[0]) == -2) {
                    lpBean.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (Integer.valueOf(widthAndHeight[1]) > 0) {
                    lpBean.height = (int) ViewUtil.dip2px(act, Integer.valueOf(widthAndHeight[1]));
                } else if (Integer.valueOf(widthAndHeight[1]) == -1) {
                    lpBean.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (Integer.valueOf(widthAndHeight[1]) == -2) {
                    lpBean.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                view.setLayoutParams(lpBean);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Writes margins into the given params but does not call setLayoutParams, so the caller must
     * apply lp to the view. Each side string needs at least two parts, and its second part must be
     * numeric.
     */
    public void setViewPosition(View view, RelativeLayout.LayoutParams lp, TextViewConfig.LayoutBean layout, int[] rules) {
        Context act = view.getContext();
        String[] left = layout.getLeft().split(",");
        String[] top = layout.getTop().split(",");
        String[] right = layout.getRight().split(",");
        String[] bottom = layout.getBottom().split(",");
        lp.setMargins((int) ViewUtil.dip2px(act, Float.valueOf(left[1])), (int) ViewUtil.dip2px(act, Float.valueOf(top[1])), (int) ViewUtil.dip2px(act, Float.valueOf(right[1])), (int) ViewUtil.dip2px(act, Float.valueOf(bottom[1])));
    }

    // Each rule slot is "nil" (skip), "parent" (align to parent side) or a key of a sibling view in idMap
    private static void arrangeView(View view, Map<String, View> idMap, RelativeLayout.LayoutParams lp, String[] rules) {
        // Starts from new wrap-content params, so margins and rules the view had before are
        // dropped and only the rules built here remain.
        RelativeLayout.LayoutParams lpNew = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Slot i selects from both rule tables, so rules must have at most four entries. For
        // example {"parent","title","nil","nil"} adds ALIGN_PARENT_LEFT and BELOW the view stored
        // under "title".
        for (int i = 0; i < rules.length; i++) {
            if (TextUtils.equals(rules[i], "nil")) {
                continue;
            }

            if (TextUtils.equals(rules[i], "parent")) {
                lpNew.addRule(RelativeLayoutParentRule[i]);
            } else {
                // The named sibling must be present in idMap and carry a view id, or the rule
                // cannot point at it.
                lpNew.addRule(RelativeLayoutRule[i], idMap.get(rules[i]).getId());
            }
        }
        view.setLayoutParams(lpNew);
    }
}
