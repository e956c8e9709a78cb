/*
 * Binds one micro-matrix grid item in two steps. It first styles cover, cardImg, title and focusOn
 * from each navigation config button whose id matches the item's block id. It then loads the
 * item's thumbnail as a circle into cover and sets title from the item.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.card_img)
    CardView cardImg;
    @BindView(R2.id.card)
    CardView card;
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.focus_on)
    AppCompatTextView focusOn;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MatrixGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigationIcon = ViewStyleUtil.getNavigationIcon();
        // Styling is skipped when there is no navigation icon config or it has no matrix buttons;
        // the item's own image and title below are still applied.
        if (navigationIcon != null && navigationIcon.getMatrixMenuButtons() != null && navigationIcon.getMatrixMenuButtons().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.MatrixMenuButton matrixMenuButton : navigationIcon.getMatrixMenuButtons()) {
                // The numeric id is turned into text before the null-tolerant compare, so button
                // id 7 matches block id "7". The loop does not stop at a match, so if several
                // buttons match, the last one's styling is applied last.
                if (TextUtils.equals(matrixMenuButton.getId()+"", data.getBlockId())) {
                    ViewStyleUtil.setImageView(cover, matrixMenuButton.getImg());
                    // A missing child config or a radius of zero or less leaves the card's current
                    // corner radius as it is.
                    if(matrixMenuButton.getImg().getChild() != null &&matrixMenuButton.getImg().getChild().getRadius() >0){
                        cardImg.setRadius(DisplayUtil.dp2px(mContext, matrixMenuButton.getImg().getChild().getRadius()));
                    }
                    ViewStyleUtil.setTextView(title, matrixMenuButton.getTitle());
                    ViewStyleUtil.setTextView(focusOn, matrixMenuButton.getAttention());
                }
            }
        }
        EasyGlide.loadCircleImage(cover.getContext(), data.getThumb(), cover);

        title.setText(data.getTitle());
    }
}
