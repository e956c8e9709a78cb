/*
 * Binds one news item to a large-image row with a title and no base recommendation fields. If the
 * block has a BigImageSubject config, that style is applied to the container, image, status and
 * title, and the card corners are set from its radius. It then loads the image, toggles the play
 * icon, updates the status view, routes a tap to the item's detail and sets the title text last.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendOneLargeImageOnlyItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    /**
     * ARouter's autowiring fills this from the named route; only the click listener reads it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;

    @BindView(R2.id.status)
    AppCompatTextView status;

    @BindView(R2.id.ico_vaideo_start)
    ImageView icoVaideoStart;

    @BindView(R2.id.img_card)
    CardView imgCard;

    @BindView(R2.id.title)
    TextView title;

    @BindView(R2.id.content)
    LinearLayout content;

    public RecommendOneLargeImageOnlyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // No display type check is made here: any block whose config has a BigImageSubject section
        // gets that styling.
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
        if (recommend != null && recommend.getBigImageSubject() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageSubject bigImageSubject = recommend.getBigImageSubject();
            ViewStyleUtil.setContentView(content, bigImageSubject);
            ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageSubject.getImg());
            ViewStyleUtil.setTextView(status, bigImageSubject.getStatus());
            ViewStyleUtil.setTextView(title, bigImageSubject.getTitle());

            // A radius of 0 or more from the config goes through DisplayUtil.dp2px before it
            // reaches the card; a negative radius leaves the card's current radius in place.
            int radius = bigImageSubject.getImg().getChild().getRadius();
            if (bigImageSubject.getImg().getChild().getRadius() >= 0) {
                imgCard.setRadius(DisplayUtil.dp2px(imgCard.getContext(), radius));
            }
        }

        // The image loads unrounded, so any rounding comes from the card's radius; the load comes
        // after the config styling of the same view.
        EasyGlide.loadImage(mContext, data.getImageURL(), ivRecommendOneLarge);

        icoVaideoStart.setVisibility(data.getHas_video() == 1 ? View.VISIBLE : View.GONE);

        // Runs after setTextView has styled status from the config, so what this call changes
        // applies on top of that style.
        LiveLayoutStatusUtil.setLayout(status, data, true);

        itemView.setOnClickListener(v -> {
            // This overload also receives the image view's context; each bind replaces the
            // listener with one that captures the current data.
            NewsUtil.DispatchNewsDetail(ivRecommendOneLarge.getContext(), dispatchNewsDetailService, data);
        });

        // The title text is set last, after the configured style. A null title shows as empty
        // text.
        this.title.setText(data.getTitle());
    }

}
