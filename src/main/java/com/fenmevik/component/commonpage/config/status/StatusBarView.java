/*
 * Hosts a configurable top bar: it inflates a background colour, an optional background image and
 * a content area. setStatus applies a status bean to it. The left, center and right fields hold
 * comma-separated menu codes; each non-empty field becomes one MenuLayout row, anchored to the
 * left edge, the centre or the right edge of the content area. Rows from an earlier call are
 * removed first, so calling setStatus again replaces the rows.
 */
package com.fenmevik.component.commonpage.config.status;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class StatusBarView extends RelativeLayout {

    /**
     * xml布局
     */
    public ViewGroup rootView;

    /**
     * 初始化获得控件
     */
    public RelativeLayout root;
    /**
     * Both are found in the inflated layout; setStatus shows or hides them together.
     */
    private AppCompatImageView bgImg;
    private RelativeLayout content;
    private View systemStatus;

    public StatusBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflated with a null parent and then added as this view's only direct child, so root, bgImg
     * and content all live inside rootView.
     */
    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.commonpage_status_bar, null);
        root = rootView.findViewById(R.id.root);
        bgImg = rootView.findViewById(R.id.bgImg);
        content = rootView.findViewById(R.id.content);
        addView(rootView);
    }

    /**
     * 设置顶部栏
     */
    public void setStatus(LayoutConfigEntity2.StatusBean.Status status) {

        // With a null status, the bar keeps whatever it showed before.
        if (status == null) {
            return;
        }

        /**
         * 设置状态背景颜色
         */
        if (!TextUtils.isEmpty(status.getBgColor())) {
            // The background colour and image are applied whatever the visible value is, even when
            // the content is then hidden.
            root.setBackgroundColor(Color.parseColor(status.getBgColor()));
        }

        /**
         * bgImg：加载背景图
         */
        if (!TextUtils.isEmpty(status.getBgResource())) {
            EasyGlide.loadImage(getContext(), status.getBgResource(), bgImg);
        }

        /**
         * 1或-1：可见，0：不可见
         */
        if (status.getVisible() == 1 || status.getVisible() == -1) {
            // Values other than 1, -1 and 0 match neither branch, so visibility stays unchanged
            // and no rows are rebuilt.
            content.setVisibility(View.VISIBLE);
            bgImg.setVisibility(View.VISIBLE);

            /*
             *   左、中、右各为逗号分隔的菜单编号，按顺序显示：
             *   1 : 头像； 2 : 搜索； 3 : 大搜索; 4 : 电话；5: 爆料；6：天气；7：标题；
             *   8 : 大搜索+扫一扫; 9 : 矩阵
             */
            String left = status.getLeft();
            String centre = status.getCenter();
            String right = status.getRight();

            // The loop walks backwards so that removing a child does not shift the indices still
            // to be checked. Only MenuLayout children are removed, so views declared in the XML
            // stay.
            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                if (content.getChildAt(i) instanceof MenuLayout) {
                    content.removeViewAt(i);
                }
            }

            //处理左边
            if (!TextUtils.isEmpty(left)) {
                // Groups from an earlier setStatus call were removed above, so each call
                // rebuilds the groups in content.
                MenuLayout leftLayout = new MenuLayout(getContext());
                // Integer.valueOf throws on any part that is not a plain integer, including parts
                // with spaces such as "1, 2". For example "2,4" gives [2, 4], a search icon
                // followed by a phone icon.
                String[] split = status.getLeft().split(",");
                List<Integer> menu = new LinkedList<>();
                for (String next : split) {
                    menu.add(Integer.valueOf(next));
                }
                leftLayout.setMenu(menu, status);
                //左上角的
                content.addView(leftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Replaces the WRAP_CONTENT by MATCH_PARENT params from addView with wrap-by-wrap
                // params plus the anchor rule.
                arrangement(leftLayout, RelativeLayout.ALIGN_PARENT_LEFT);
            }

            //处理中间
            if (!TextUtils.isEmpty(centre)) {
                MenuLayout centerLayout = new MenuLayout(getContext());
                String[] split = status.getCenter().split(",");
                List<Integer> menu = new LinkedList<>();
                for (String next : split) {
                    menu.add(Integer.valueOf(next));
                }
                centerLayout.setMenu(menu, status);
                //最中间的
                content.addView(centerLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                arrangement(centerLayout, RelativeLayout.CENTER_IN_PARENT);
            }

            //处理右方的  右上角的
            if (!TextUtils.isEmpty(right)) {
                MenuLayout rightLayout = new MenuLayout(getContext());
                String[] split = status.getRight().split(",");
                List<Integer> list = new LinkedList<Integer>();
                for (String next : split) {
                    list.add(Integer.valueOf(next));
                }
                //显示顺序
                rightLayout.setMenu(list, status);
                content.addView(rightLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                arrangement(rightLayout, RelativeLayout.ALIGN_PARENT_RIGHT);
            }

        } else if (status.getVisible() == 0) {
            // Hides only the image and the content; root and its background colour stay visible.
            content.setVisibility(View.GONE);
            bgImg.setVisibility(View.GONE);
        }
    }


    /**
     * Builds fresh wrap-content params each time, adding the given rule along with
     * CENTER_VERTICAL. For CENTER_IN_PARENT the extra vertical rule changes nothing, since the row
     * is already centred both ways.
     */
    private static void arrangement(View layout, int rule) {
        RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parames.addRule(rule);
        //垂直居中
        parames.addRule(CENTER_VERTICAL);
        layout.setLayoutParams(parames);
    }

}
