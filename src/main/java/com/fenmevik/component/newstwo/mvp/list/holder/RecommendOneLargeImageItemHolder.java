/*
 * Binds one news item to a large-image recommendation row. setData calls the base setData first
 * and starts the image load. It then picks one of three layout configs for the item's block,
 * chosen by the display type value 202, 201 or 203, and applies that config's style to the
 * container, the text views, the image and the card corners. If no config matches, the views keep
 * their earlier look. Last, it routes a tap on the row to the item's detail through the injected
 * dispatch service, shows the play icon for video items and passes the status view to
 * LiveLayoutStatusUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class RecommendOneLargeImageItemHolder extends BaseRecommendHolder {

    /**
     * ARouter's autowiring fills this from the named route, not the constructor; only the row's
     * click listener reads it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;

    /**
     * The card around the image; its corner radius changes only when a matched config gives a
     * radius of 0 or more.
     */
    @BindView(R2.id.img_card)
    CardView imgCard;

    @BindView(R2.id.status)
    AppCompatTextView status;

    @BindView(R2.id.ico_vaideo_start)
    ImageView icoVaideoStart;

    @BindView(R2.id.content)
    LinearLayout content;

    public RecommendOneLargeImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The base call runs first, so all config styling below sits on top of what it set, and
        // the tag visibility tested in each branch is the state it leaves behind.
        super.setData(data,position);
        // The image load starts before any config styling; setImageView in the branches below then
        // styles this same view.
        EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), 4, 0, ivRecommendOneLarge);

        //region UI配置布局
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());

        // Adding "" turns the display type into text, so 202 matches "202" whether the getter
        // returns a number or a string. Each branch also needs its config section to be non-null,
        // else the next branch is tried; when none match, no config styling is done.
        if (recommend != null && recommend.getBigImageTitleOutsideTop() != null && TextUtils.equals(data.getDisplay_type2020() + "", "202")) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutsideTop bigImageTitleOutsideTop = recommend.getBigImageTitleOutsideTop();

            ViewStyleUtil.setContentView(content, bigImageTitleOutsideTop);
            ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleOutsideTop.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleOutsideTop.getRead());
            // When tag is already showing, the config's tag style is forced to visible for the
            // setTextView below only, so it does not hide the tag; the shared config is set back.
            if (tag.getVisibility() == View.VISIBLE) {
                int configVisible = bigImageTitleOutsideTop.getTag().getStyle().getVisible();
                bigImageTitleOutsideTop.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag, bigImageTitleOutsideTop.getTag());
                bigImageTitleOutsideTop.getTag().getStyle().setVisible(configVisible);
            } else {
                ViewStyleUtil.setTextView(tag, bigImageTitleOutsideTop.getTag());
            }
            ViewStyleUtil.setTextView(tvTime, bigImageTitleOutsideTop.getTime());
            ViewStyleUtil.setTextView(source, bigImageTitleOutsideTop.getReferer());

            ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleOutsideTop.getImg());
            // A radius of 0 or more from the config goes through DisplayUtil.dp2px before it
            // reaches the card; a negative radius such as -1 skips the call, so the card keeps
            // whatever radius it already had, which on a reused holder may come from an earlier
            // bind.
            int radius = bigImageTitleOutsideTop.getImg().getChild().getRadius();
            if (bigImageTitleOutsideTop.getImg().getChild().getRadius() >= 0) {
                imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
            }

        } else if (recommend != null && recommend.getBigImageTitleOutside() != null && TextUtils.equals(data.getDisplay_type2020() + "", "201")) {
            // Type 201 takes the same steps as 202, but here the referer is styled before the tag
            // rather than after the time.
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleOutside bigImageTitleOutside = recommend.getBigImageTitleOutside();

            ViewStyleUtil.setContentView(content, bigImageTitleOutside);
            ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleOutside.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleOutside.getRead());
            ViewStyleUtil.setTextView(source, bigImageTitleOutside.getReferer());
            if (tag.getVisibility() == View.VISIBLE) {
                int configVisible = bigImageTitleOutside.getTag().getStyle().getVisible();
                bigImageTitleOutside.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag, bigImageTitleOutside.getTag());
                bigImageTitleOutside.getTag().getStyle().setVisible(configVisible);
            } else {
                ViewStyleUtil.setTextView(tag, bigImageTitleOutside.getTag());
            }

            ViewStyleUtil.setTextView(tvTime, bigImageTitleOutside.getTime());

            ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleOutside.getImg());

            // Same radius rule as the 202 branch: 0 or more sets the card radius, negative leaves
            // it unchanged.
            int radius = bigImageTitleOutside.getImg().getChild().getRadius();
            if (bigImageTitleOutside.getImg().getChild().getRadius() >= 0) {
                imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
            }

        } else if (recommend != null && recommend.getBigImageTitleInside() != null && TextUtils.equals(data.getDisplay_type2020() + "", "203")) {

            // Type 203 follows the 201 order: container, title, read count, referer, tag, time,
            // then image and card radius.
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageTitleInside bigImageTitleInside = recommend.getBigImageTitleInside();

            ViewStyleUtil.setContentView(content, bigImageTitleInside);
            ViewStyleUtil.setTextView(tvItemTitle, bigImageTitleInside.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, bigImageTitleInside.getRead());
            ViewStyleUtil.setTextView(source, bigImageTitleInside.getReferer());
            if (tag.getVisibility() == View.VISIBLE) {
                int configVisible = bigImageTitleInside.getTag().getStyle().getVisible();
                bigImageTitleInside.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag, bigImageTitleInside.getTag());
                bigImageTitleInside.getTag().getStyle().setVisible(configVisible);
            } else {
                ViewStyleUtil.setTextView(tag, bigImageTitleInside.getTag());
            }

            ViewStyleUtil.setTextView(tvTime, bigImageTitleInside.getTime());

            ViewStyleUtil.setImageView(ivRecommendOneLarge, bigImageTitleInside.getImg());

            int radius = bigImageTitleInside.getImg().getChild().getRadius();
            if (bigImageTitleInside.getImg().getChild().getRadius() >= 0) {
                imgCard.setRadius(DisplayUtil.dp2px(ivRecommendOneLarge.getContext(), radius));
            }
        }
        //endregion

        if (data.getVideos() != null && !data.getVideos().isEmpty()) {
            setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
        }
        // Each bind replaces the earlier listener, and the lambda captures this bind's data, so a
        // reused holder opens the item it now shows.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data));

        // Only a has_video value of exactly 1 shows the play icon; any other value uses GONE, so
        // the icon also frees its space.
        icoVaideoStart.setVisibility(data.getHas_video() == 1 ? View.VISIBLE : View.GONE);

        // Runs after all config styling, so whatever it changes on the status view sits on top of
        // that styling.
        LiveLayoutStatusUtil.setLayout(status, data, true);
    }

    private void setVideo(String url, String thumb, String text) {
    }

}
