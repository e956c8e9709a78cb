/*
 * Binds one carousel page of an MZBannerView to a news item. createView inflates the page layout
 * and keeps its image and status views, and onBind fills those views for each position. When a
 * title-outside style config is passed to the constructor, both views take its styling and the
 * thumbnail's corner radius comes from that config. Without a config, the thumbnail loads with a
 * corner radius of 0. createView has to run before onBind, because onBind writes to the views that
 * createView stored.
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

public class OutsideTitleBannerViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private ImageView mImageView;
    private TextView status;

    /**
     * Optional style config. It is null when the no-argument constructor is used, and that null is
     * what sends onBind down its plain branch.
     */
    private LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommonTitleOutSide outSide;

    public OutsideTitleBannerViewHolder() {
    }

    public OutsideTitleBannerViewHolder(LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommonTitleOutSide outSide) {
        this.outSide = outSide;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
        mImageView = view.findViewById(R.id.iv_carouse);
        status = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {
        //直播状态
        LiveLayoutStatusUtil.setLayout(status, data, true);

        // This check runs after the live-status call, so any config styling for the status view is
        // applied on top of what that call set.
        if (outSide != null) {
            ViewStyleUtil.setImageView(mImageView, outSide.getImg());
            ViewStyleUtil.setTextView(status, outSide.getStatus());
            // The radius is converted from dp to px; for example, 8 dp on a screen with density
            // 2.0 gives 16 px. This line expects getImg() and its child to be non-null whenever
            // outSide is set.
            EasyGlide.loadRoundCornerImage(context, data.getThumb(), DisplayUtil.dp2px(context, outSide.getImg().getChild().getRadius()), 0, mImageView);
        }else {
            EasyGlide.loadRoundCornerImage(context, data.getThumb(), 0, 0, mImageView);
        }
    }
}
