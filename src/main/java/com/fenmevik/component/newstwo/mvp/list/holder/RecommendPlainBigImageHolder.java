/*
 * Binds a news item to a row that shows only one big image and opens the item's detail when the
 * image is tapped. If the block config has a PlainBigImage section, its container and image styles
 * are applied, and its radius decides between a rounded and a plain image load. Without that
 * section the image loads plain.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendPlainBigImageHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_big_image)
    AppCompatImageView ivBigImage;

    @BindView(R2.id.content)
    RelativeLayout content;

    public RecommendPlainBigImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        //region UI配置布局
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
        // Exactly one image load runs on each path: a rounded or a plain load inside the config
        // branch, or a plain load when there is no config.
        if(recommend!=null && recommend.getPlainBigImage()!=null){
            LayoutConfigEntity2.NewsListBean.RecommendBean.PlainBigImage plainBigImage = recommend.getPlainBigImage();
            ViewStyleUtil.setContentView(content,plainBigImage);

            ViewStyleUtil.setImageView(ivBigImage,plainBigImage.getImg());
            // A radius of 0 or more is converted with DisplayUtil.dp2px and passed to the rounded
            // load; a negative radius such as -1 takes the plain load.
            int radius = plainBigImage.getImg().getChild().getRadius();
            if(plainBigImage.getImg().getChild().getRadius()>=0){
                EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), DisplayUtil.dp2px(ivBigImage.getContext(),radius), 0, ivBigImage);
            } else {
                EasyGlide.loadImage(mContext, data.getImageURL(), ivBigImage);
            }

        }else{
            EasyGlide.loadImage(mContext, data.getImageURL(), ivBigImage);
        }
        //endregion

        ivBigImage.setOnClickListener(v -> {
            // The listener sits on the image view, not on itemView, so only taps on the image open
            // the detail; each bind swaps in a listener for the current data.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
        });
    }

}
