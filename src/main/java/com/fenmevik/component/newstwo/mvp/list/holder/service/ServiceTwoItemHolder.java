/*
 * Binds one service cell from a multi-line block. The thumb and title are set first. Then any
 * multi-line menu-button entry whose id equals the item's id applies its image and title styles on
 * top.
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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceTwoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.tv_service_name)
    TextView  serviceText;

    public ServiceTwoItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
            // These defaults are written before any config lookup, so a cell with no matching
            // entry still shows its thumb and title.
            EasyGlide.loadImage(mContext, data.getThumb(), serviceIcon);
            serviceText.setText(data.getTitle());

            //判断icon
        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigationIcon = ViewStyleUtil.getNavigationIcon();
        if (navigationIcon != null && navigationIcon.getMultipleLinesMenuButtons() != null && navigationIcon.getMultipleLinesMenuButtons().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.MultipleLinesMenuButton s : navigationIcon.getMultipleLinesMenuButtons()) {
                // The match is on the item's own id, unlike ServiceItemHolder, which matches on
                // the block id. There is no break, so the last matching entry wins.
                if(TextUtils.equals(s.getId()+"",data.getId())){
                    ViewStyleUtil.setImageView(serviceIcon, s.getImg());
                    ViewStyleUtil.setTextView(serviceText, s.getTitle());
                }
            }
        }
    }

}
