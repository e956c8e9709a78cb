/*
 * Base class for list rows whose block starts with a common header made of an icon, a name and a
 * "more" link. setData first styles the header from the shared group-header config, or falls back
 * to a middle style on the name when no config is set. It then uses the block's display flags to
 * show or hide the header, the logo icon and the more link. Subclasses such as VideoBannerHolder
 * call super.setData before binding their own content.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(2131493194)
    protected ImageView icon;

    @BindView(2131493201)
    protected TextView name;

    @BindView(2131493200)
    protected TextView more;

    @BindView(R2.id.rl_header)
    RelativeLayout rootView;

    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean item, int type) {
        // The config is read through a static call, so every row's header gets the same styling.
        if (ViewStyleUtil.getGroupHeader() != null) {
            LayoutConfigEntity2.GroupHeader header = ViewStyleUtil.getGroupHeader();
            ViewStyleUtil.setTextView(name, header.getTitle());
            ViewStyleUtil.setTextView(more, header.getMore());
            ViewStyleUtil.setHead(rootView, header);
        } else {
            UISettingStyleUtils.setMiddleStyle(name, null, "BaseHolderWithCommonHead");
        }

        // Only a value of exactly 1 shows the header; any other value, including 0, hides the
        // whole header row.
        if (item.getTitle_app_display() == 1) {
            rootView.setVisibility(View.VISIBLE);
            name.setText(item.getName());
            // When the logo is null or empty, the icon is hidden rather than left showing an image
            // from an earlier bind.
            if (StringUtils.isNotEmpty(item.getLogo())) {
                Glide.with(mContext).load(item.getLogo()).into(icon);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            /**显示more*/
            if (item.getMore_app_display() == 1) {
                more.setVisibility(View.VISIBLE);
                // The listener is set again on each bind, so it always captures the current block.
                // It opens the news list route with the block's name as the title and the block's
                // id.
                more.setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/news_two/news_list_activity")
                            .withString("title", item.getName())
                            .withString("id", item.getId())
                            .navigation();
                });
            } else {
                more.setVisibility(View.GONE);
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }
}
