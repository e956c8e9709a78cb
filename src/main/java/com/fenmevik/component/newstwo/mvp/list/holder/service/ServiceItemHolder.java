/*
 * Binds one service icon cell. By default the item's thumb is loaded and its title is shown. When
 * the navigation-icon config has a list for the block type stamped by ServiceHolder (single-line
 * for BLOCK1301, multi-line for BLOCK1302), entries are matched against the stamped block id. A
 * match applies the entry's image and title styles. It also reloads the item's image URL with
 * rounded corners when the configured radius is at least 0. The middle text style is applied last,
 * on every path.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.tv_service_name)
    TextView  serviceText;

    public ServiceItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The config is fetched again on each bind. If there is none, the plain thumb is loaded
        // below.
        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigationIcon = ViewStyleUtil.getNavigationIcon();
        if (navigationIcon != null) {
            boolean matched = false;
            // The block type is present only because ServiceHolder stamps it. Items bound without
            // that stamp never reach either config branch.
            if (navigationIcon.getSingleMenuButtons() != null && navigationIcon.getSingleMenuButtons().size() > 0 &&
                    TextUtils.equals(data.getBlocktype(),"BLOCK1301")) {
                for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.SingleMenuButton s : navigationIcon.getSingleMenuButtons()) {
                    // The match is on block id, not item id, so one entry styles every cell in its
                    // block. The loop does not break, so with duplicate ids the last entry wins.
                    if(TextUtils.equals(s.getId()+"",data.getBlockId())){
                        matched = true;
                        ViewStyleUtil.setImageView(serviceIcon, s.getImg());
                        ViewStyleUtil.setTextView(serviceText, s.getTitle());
                        // A negative radius skips the rounded load, so the image view gets only
                        // what setImageView applies.
                        if(s.getImg().getChild().getRadius()>=0){
                            // This path loads getImageURL, while every fallback loads getThumb. A
                            // matched and an unmatched cell can therefore show different image
                            // sources.
                            EasyGlide.loadRoundCornerImage(mContext,data.getImageURL(),DisplayUtil.dp2px(serviceIcon.getContext(),s.getImg().getChild().getRadius()),0,serviceIcon);
                        }
                    }
                }
                if (!matched) {
                    EasyGlide.loadImage(mContext, data.getThumb(), serviceIcon);
                }
            } else if (navigationIcon.getMultipleLinesMenuButtons() != null && navigationIcon.getMultipleLinesMenuButtons().size() > 0
                    && TextUtils.equals(data.getBlocktype(),"BLOCK1302")) {
                for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.MultipleLinesMenuButton s : navigationIcon.getMultipleLinesMenuButtons()) {
                    // Same matching rules as the single-line branch: block id, no break, last
                    // match wins.
                    if(TextUtils.equals(s.getId()+"",data.getBlockId())){
                        matched = true;
                        ViewStyleUtil.setImageView(serviceIcon, s.getImg());
                        ViewStyleUtil.setTextView(serviceText, s.getTitle());
                        if(s.getImg().getChild().getRadius()>=0){
                            EasyGlide.loadRoundCornerImage(mContext,data.getImageURL(),DisplayUtil.dp2px(serviceIcon.getContext(),s.getImg().getChild().getRadius()),0,serviceIcon);
                        }
                    }
                }
                if (!matched) {
                    EasyGlide.loadImage(mContext, data.getThumb(), serviceIcon);
                }
            }else{
                // With a config but no list for this block type, the plain thumb is loaded. If a
                // list exists but no entry matches, the plain thumb is loaded as well.
                EasyGlide.loadImage(mContext, data.getThumb(), serviceIcon);
            }
        }else{
            EasyGlide.loadImage(mContext, data.getThumb(), serviceIcon);
        }

        // The title is set after any config styling, so the config changes only the look and the
        // item supplies the text.
        serviceText.setText(data.getTitle());
        // This runs on every path, after any config title style, so it has the final say on the
        // text view's style.
        UISettingStyleUtils.setMiddleStyle(serviceText, null, "ServiceItemHolder");
    }

}
