/*
 * Page holder for MZBannerView that inflates one carousel item and fills it with an item's
 * thumbnail and live status. createView stores the image and status views in fields that onBind
 * later uses, so createView must run before onBind on the same instance. With a CarouselBanner
 * config, the image and status are styled from it and the corner radius is taken from the config
 * in dp. Without a config, a fixed radius is used.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class NewBannerCarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private ImageView mImageView;
    private TextView status;
    private LayoutConfigEntity2.NewsListBean.BannerBean.CarouselBanner carouselBanner;

    public NewBannerCarouselViewHolder() {

    }


    public NewBannerCarouselViewHolder(LayoutConfigEntity2.NewsListBean.BannerBean.CarouselBanner carouselBanner) {
        this.carouselBanner = carouselBanner;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
        mImageView = view.findViewById(R.id.iv_carouse);
        status = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onBind(Context context, int i, NewsListEntity.BlockBean.ItemsBean item) {
        // The status layout is set first, so the config style applied below can override it.
        LiveLayoutStatusUtil.setLayout(status, item, true);
        if (carouselBanner != null) {
            ViewStyleUtil.setImageView(mImageView, carouselBanner.getImg());
            ViewStyleUtil.setTextView(status, carouselBanner.getStatus());
            //修改圆角
            EasyGlide.loadRoundCornerImage(context, item.getThumb(), DisplayUtil.dp2px(context, carouselBanner.getImg().getChild().getRadius()), 0, mImageView);
        } else {
            // Without a config, the value 8 is passed to EasyGlide as is, with no dp conversion.
            EasyGlide.loadRoundCornerImage(context, item.getThumb(), 8, 0, mImageView);
        }
    }
}
