/*
 * Binds a recommendation row with text on the left and an image on the right. After the base
 * setData, a RightImage section in the block's config, if present, styles the container, text
 * views and image, and its radius picks a rounded or a plain image load; without that section the
 * image loads plain. The image and its ConstraintLayout are then hidden when the item has no
 * thumb. A tap on the row opens the detail, the status view goes to LiveLayoutStatusUtil, and the
 * duration text is set and shown only when non-empty.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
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
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendRightImageItemHolder extends BaseRecommendHolder {

    /**
     * ARouter's autowiring fills this from the named route; only the row's click listener reads
     * it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_rigjt_image)
    ImageView ivRightImage;

    @BindView(R2.id.status)
    TextView status;

    @BindView(R2.id.duration)
    TextView duration;

    /**
     * The container of the right-hand image; its visibility follows the same thumb test as the
     * image view.
     */
    @BindView(R2.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @BindView(R2.id.content)
    RelativeLayout content;

    public RecommendRightImageItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The base call comes first, so the config styling overrides it, and the tag check below
        // sees the visibility it left.
        super.setData(data,position);

        //region UI配置布局
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
        // Only the presence of the RightImage section is checked; the block id alone selects the
        // config.
        if(recommend!=null && recommend.getRightImage()!=null){
            LayoutConfigEntity2.NewsListBean.RecommendBean.RightImage rightImage = recommend.getRightImage();

            ViewStyleUtil.setContentView(content,rightImage);
            ViewStyleUtil.setTextView(tvItemTitle, rightImage.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked,rightImage.getRead());
            ViewStyleUtil.setTextView(source, rightImage.getReferer());
            // A tag that is already showing forces the config's tag style to visible for this
            // call only, so setTextView styles it and does not hide it; the shared config is set
            // back afterwards.
            if(tag.getVisibility()==View.VISIBLE){
                int configVisible = rightImage.getTag().getStyle().getVisible();
                rightImage.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag, rightImage.getTag());
                rightImage.getTag().getStyle().setVisible(configVisible);
            }else{
                ViewStyleUtil.setTextView(tag, rightImage.getTag());
            }
            ViewStyleUtil.setTextView(tvTime, rightImage.getTime());

            ViewStyleUtil.setImageView(ivRightImage,rightImage.getImg());
            // A radius of 0 or more is converted with DisplayUtil.dp2px and passed to the rounded
            // load; a negative radius such as -1 falls back to the plain load, so exactly one load
            // runs.
            int radius = rightImage.getImg().getChild().getRadius();
            if(rightImage.getImg().getChild().getRadius()>=0){
                EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), DisplayUtil.dp2px(ivRightImage.getContext(),radius), 0, ivRightImage);
            } else {
                EasyGlide.loadImage(mContext, data.getImageURL(), ivRightImage);
            }

        }else{
            // With no RightImage config, the image loads with no rounding.
            EasyGlide.loadImage(mContext, data.getImageURL(), ivRightImage);
        }
        //endregion

        ivRightImage.setVisibility(StringUtils.isEmpty(data.getThumb()) ? View.GONE : View.VISIBLE);
        // Visibility depends on the thumb, while the load above used getImageURL, so the image
        // view and its container are hidden with GONE whenever thumb is null or empty, even if an
        // image URL was loaded.
        constraintLayout.setVisibility(StringUtils.isEmpty(data.getThumb()) ? View.GONE : View.VISIBLE);

        itemView.setOnClickListener(v -> {
            // Each bind replaces the listener, and the new one captures this bind's data.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
        });

        // Passes false here, where the large-image holders pass true.
        LiveLayoutStatusUtil.setLayout(status, data, false);

        // The text is the duration plus a trailing space; a null duration would give "null ", but
        // the next line then hides the view, because TextUtils.isEmpty is true for null.
        this.duration.setText(data.getDurationString() + " ");
        // Visibility is decided by the raw duration string, not by the padded text, which is never
        // empty.
        this.duration.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.GONE : View.VISIBLE);
    }

}
