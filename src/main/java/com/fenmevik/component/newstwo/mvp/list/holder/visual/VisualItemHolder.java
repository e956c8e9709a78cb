/*
 * Binds one item of the visual grid: it sets the title, loads the thumbnail with rounded corners
 * and hides the flag. It then reads the navigation icon configuration from ViewStyleUtil. For
 * every configured subject menu button whose id, as text, equals the item's block id, it overrides
 * the cover image and title style. If that button's image radius is positive, it also rounds the
 * card. This depends on NewVisualHolder having set the block id on each item first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class VisualItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.cover)
    ImageView cover;

    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.flag)
    AppCompatImageView flag;

    @BindView(R2.id.card)
    CardView card;

    public VisualItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        title.setText(data.getTitle());
        // The flag is hidden for every row of this type.
        flag.setVisibility(View.GONE);

        EasyGlide.loadRoundCornerImage(mContext, data.getThumb(), cover);


        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigationIconBean = ViewStyleUtil.getNavigationIcon();

        // If the config is null or has no buttons, the loop is skipped and the default title and
        // thumbnail stay in place.
        if (navigationIconBean != null && navigationIconBean.getNewSubjectMenuButtons() != null && navigationIconBean.getNewSubjectMenuButtons().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.NewSubjectMenuButton iconBean : navigationIconBean.getNewSubjectMenuButtons()) {
                // The numeric id is turned into text by concatenation, so button id 12 becomes
                // "12" and matches a block id of "12". The loop has no break, so when several
                // buttons match, the last one's style wins.
                if (TextUtils.equals("" + iconBean.getId(), data.getBlockId())) {
                    ViewStyleUtil.setImageView(cover, iconBean.getImg());
                    ViewStyleUtil.setTextView(title, iconBean.getTitle());

                    // The radius is taken as dp and converted to pixels for the card's display, so
                    // 8 becomes 8 dp in pixels. Zero or a negative value leaves the card's current
                    // radius unchanged.
                    int radius = iconBean.getImg().getChild().getRadius();
                    if (radius > 0) {
                        card.setRadius(DisplayUtil.dp2px(card.getContext(), radius));
                    }

                }
            }
        }
    }
}
