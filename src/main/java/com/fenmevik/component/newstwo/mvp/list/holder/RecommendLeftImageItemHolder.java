/*
 * Binds one item of a recommend block as a left-image row. After the base binding, it applies the
 * left-image styles configured for the item's block id, sets the live status label and a click
 * that dispatches the item's detail page. It then loads the item's image and shows its duration
 * only when one exists.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendLeftImageItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.ivLeftImage)
    ImageView ivLeftImage;//左图
    @BindView(R2.id.content)
    RelativeLayout content;

    @BindView(R2.id.cardView)
    CardView cardView;
    @BindView(R2.id.status)
    AppCompatTextView status;

    @BindView(R2.id.duration)
    TextView duration;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;//注入服务

    public RecommendLeftImageItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        super.setData(data, position);

        // A null config or a missing leftImage skips all the styling below, so the views keep
        // their layout and base-class looks.
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
        if(recommend!=null&&recommend.getLeftImage()!=null){
            LayoutConfigEntity2.NewsListBean.RecommendBean.LeftImage leftImage = recommend.getLeftImage();
            ViewStyleUtil.setContentView(content,leftImage);//设置根布局
            ViewStyleUtil.setTextView(tvItemTitle,leftImage.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked,leftImage.getRead());
            ViewStyleUtil.setTextView(source,leftImage.getReferer());
            //控制tag显示隐藏
            if(tag.getVisibility()==View.VISIBLE){
                int configVisible = leftImage.getTag().getStyle().getVisible();
                leftImage.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag,leftImage.getTag());
                leftImage.getTag().getStyle().setVisible(configVisible);
            }else{
                ViewStyleUtil.setTextView(tag,leftImage.getTag());
            }
            ViewStyleUtil.setTextView(tvTime,leftImage.getTime());
            ViewStyleUtil.setImageView(ivLeftImage,leftImage.getImg());
            //设置圆形角度
            int radius = leftImage.getImg().getChild().getRadius();
            // The configured radius is taken in dp and converted to pixels with DisplayUtil.dp2px.
            cardView.setRadius(DisplayUtil.dp2px(ivLeftImage.getContext(),radius));
        }

        LiveLayoutStatusUtil.setLayout(status, data, false);

        // Set again on every bind, replacing the previous listener, so a click always dispatches
        // the item bound last.
        itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
        EasyGlide.loadImage(mContext, data.getImageURL(), ivLeftImage);
        // A null duration gives the text "null ", but TextUtils.isEmpty(null) is true, so the view
        // is hidden; an empty duration also hides it.
        duration.setText(data.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? android.view.View.GONE : android.view.View.VISIBLE);

    }
}
