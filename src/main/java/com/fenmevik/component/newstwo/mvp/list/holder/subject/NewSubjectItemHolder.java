/*
 * Binds one child of a subject block: a rounded thumbnail, a title and an intro. It loads the
 * thumbnail first, then looks for a configured menu button whose id equals the block id stamped on
 * the item by the parent holder, and applies that button's image and text styles. Finally it sets
 * the title and intro from the item itself, hiding either view when its text is empty. The button
 * configuration is read from ViewStyleUtil on each bind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2.NewsListBean.NavigationIconBean;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.intro)
    AppCompatTextView intro;

    public NewSubjectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int pos) {

        //如果当前数据篇没有配图，则把最左侧的图标隐藏掉
        if (TextUtils.isEmpty(data.getThumb())) {
           // GONE rather than INVISIBLE, so the missing cover takes no space in the row.
           cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            // The default corner radius is 22 dp, converted to pixels for the screen density.
            EasyGlide.loadRoundCornerImage(mContext, data.getThumb(), DisplayUtil.dp2px(mContext,22),0,cover,R.drawable.zhengqing_default);
        }

        NavigationIconBean navigationIcon = ViewStyleUtil.getNavigationIcon();
        // The two-subject button list takes precedence; the left-menu list is consulted only when
        // that list is null or empty, so a config with both lists uses only the first.
        if (navigationIcon != null
                && navigationIcon.getTwoSubjectMenuButtons() != null && navigationIcon.getTwoSubjectMenuButtons().size() > 0) {
            for (NavigationIconBean.TwoSubjectMenuButton twoSubjectMenuButton : navigationIcon.getTwoSubjectMenuButtons()) {
                // Ids are compared as text: an id of 15 becomes "15" and matches a block id of
                // "15". If several buttons match, each is applied in turn and the last one's
                // styles remain.
                if (TextUtils.equals(twoSubjectMenuButton.getId() + "", data.getBlockId())) {
                    ViewStyleUtil.setImageView(cover, twoSubjectMenuButton.getImg());
                    //如果开启了圆角功能的话，需要把图片设置成开启圆角
                    if( twoSubjectMenuButton.getImg().getChild()!=null && twoSubjectMenuButton.getImg().getChild().getRadius()>0 && !TextUtils.isEmpty(data.getThumb())){
                        cover.setVisibility(View.VISIBLE);
                        EasyGlide.loadRoundCornerImage(mContext, data.getThumb(), DisplayUtil.dp2px(mContext,twoSubjectMenuButton.getImg().getChild().getRadius()),0,cover,R.drawable.zhengqing_default);
                    }
                    ViewStyleUtil.setTextView(title, twoSubjectMenuButton.getTitle());
                    ViewStyleUtil.setTextView(intro, twoSubjectMenuButton.getIntro());
                }
            }
        } else if (navigationIcon != null
                && navigationIcon.getTwoSubjectLeftMenuButtons() != null && navigationIcon.getTwoSubjectLeftMenuButtons().size() > 0) {
            for (NavigationIconBean.TwoSubjectLeftMenuButton twoSubjectLeftMenuButton : navigationIcon.getTwoSubjectLeftMenuButtons()) {
                // Same matching and styling as the branch above, applied to the left-menu button
                // list.
                if (TextUtils.equals(twoSubjectLeftMenuButton.getId() + "", data.getBlockId())) {
                    ViewStyleUtil.setImageView(cover, twoSubjectLeftMenuButton.getImg());
                    //如果开启了圆角功能的话，需要把图片设置成开启圆角
                    if( twoSubjectLeftMenuButton.getImg().getChild()!=null && twoSubjectLeftMenuButton.getImg().getChild().getRadius()>0 && !TextUtils.isEmpty(data.getThumb())){
                        cover.setVisibility(View.VISIBLE);
                        EasyGlide.loadRoundCornerImage(mContext, data.getThumb(), DisplayUtil.dp2px(mContext,twoSubjectLeftMenuButton.getImg().getChild().getRadius()),0,cover,R.drawable.zhengqing_default);
                    }
                    ViewStyleUtil.setTextView(title, twoSubjectLeftMenuButton.getTitle());
                    ViewStyleUtil.setTextView(intro, twoSubjectLeftMenuButton.getIntro());
                }
            }
        }

        // The text comes from the item after any configured style, and an empty or null title
        // hides the view whatever the style set.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle() == null ? "" : data.getTitle());
        }

        if (TextUtils.isEmpty(data.getIntro())) {
            intro.setVisibility(View.GONE);
        } else {
            intro.setVisibility(View.VISIBLE);
            intro.setText(data.getIntro() == null ? "" : data.getIntro());
        }
    }
}
