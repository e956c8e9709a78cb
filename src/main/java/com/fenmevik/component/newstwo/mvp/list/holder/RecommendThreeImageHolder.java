/*
 * Binds one recommended news item that shows three images in a row. It calls the base binding
 * first, then looks up the recommend style config for the item's block. For display type 230 or
 * 231 it applies the matching three-image style to the container, the text views, the three images
 * and the corner radius of the three cards. It then loads the three extra image URLs and sets a
 * click handler that dispatches the item's detail page through the injected service. Without a
 * config, or with another display type, only the images and the click handler are applied.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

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
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendThreeImageHolder extends BaseRecommendHolder {

    /**
     * Filled by ARouter injection from the route path; the click handler passes it to
     * NewsUtil.DispatchNewsDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(2131493050)
    LinearLayout content;
    @BindView(2131493338)
    ImageView ivThreeImages1;
    @BindView(2131493339)
    ImageView ivThreeImages2;
    @BindView(2131493340)
    ImageView ivThreeImages3;
    /**
     * Cards whose corner radius is set in setData from the image style's child radius.
     */
    @BindView(2131493014)
    CardView cardOne;
    @BindView(2131493016)
    CardView cardTwo;
    @BindView(2131493015)
    CardView cardThree;

    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean newsItem, int position) {
        super.setData(newsItem, position);
        // The style config is looked up per block id. A null result skips all styling, but the
        // images and the click handler below are still set.
        LayoutConfigEntity2.NewsListBean.RecommendBean newsListBean = ViewStyleUtil.getRecommend(newsItem.getBlockId());
        if (newsListBean != null) {
            // The display type is turned into a string by concatenation before the compare. If the
            // type is 230 but there is no title-bottom config, the 231 check also fails, so no
            // styling is applied.
            if (TextUtils.equals("" + newsItem.getDisplay_type2020(), "230") && newsListBean.getThreeImageTitleBottom() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleBottom threeImageTitleBottom = newsListBean.getThreeImageTitleBottom();
                ViewStyleUtil.setContentView(this.content, threeImageTitleBottom);
                ViewStyleUtil.setTextView(this.tvItemTitle, threeImageTitleBottom.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, threeImageTitleBottom.getRead());
                ViewStyleUtil.setTextView(source, threeImageTitleBottom.getReferer());
                // When the tag view is already shown, this forces the config's tag flag to visible
                // so the next setTextView call does not hide it. The flag lives in the shared config
                // object, so it is set back right after that call.
                if (tag.getVisibility() == View.VISIBLE) {
                    int configVisible = threeImageTitleBottom.getTag().getStyle().getVisible();
                    threeImageTitleBottom.getTag().getStyle().setVisible(1);
                    ViewStyleUtil.setTextView(tag, threeImageTitleBottom.getTag());
                    threeImageTitleBottom.getTag().getStyle().setVisible(configVisible);
                } else {
                    ViewStyleUtil.setTextView(tag, threeImageTitleBottom.getTag());
                }
                ViewStyleUtil.setTextView(tvTime, threeImageTitleBottom.getTime());
                // All three image views receive the same image style object.
                ViewStyleUtil.setImageView(ivThreeImages1, threeImageTitleBottom.getImg());
                ViewStyleUtil.setImageView(ivThreeImages2, threeImageTitleBottom.getImg());
                ViewStyleUtil.setImageView(ivThreeImages3, threeImageTitleBottom.getImg());

                // A radius of zero or more is converted from dp to pixels and applied to all three
                // cards, so 0 gives square corners. A negative radius leaves the cards' radius as
                // it was, which for a reused holder may be the value from an earlier item.
                int radius =  threeImageTitleBottom.getImg().getChild().getRadius();
                if (threeImageTitleBottom.getImg().getChild().getRadius()>=0){
                    cardOne.setRadius(DisplayUtil.dp2px(ivThreeImages1.getContext(),(float) radius));
                    cardTwo.setRadius(DisplayUtil.dp2px(ivThreeImages2.getContext(),(float) radius));
                    cardThree.setRadius(DisplayUtil.dp2px(ivThreeImages3.getContext(),(float) radius));
                }
            } else if (TextUtils.equals("" + newsItem.getDisplay_type2020(), "231") && newsListBean.getThreeImageTitleTop() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleTop threeImageTitleBottom = newsListBean.getThreeImageTitleTop();
                ViewStyleUtil.setContentView(this.content, threeImageTitleBottom);
                ViewStyleUtil.setTextView(this.tvItemTitle, threeImageTitleBottom.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, threeImageTitleBottom.getRead());
                ViewStyleUtil.setTextView(source, threeImageTitleBottom.getReferer());
                // The tag view's visibility is kept here the same way as in the 230 branch, and
                // the config flag is restored afterwards.
                if (tag.getVisibility() == View.VISIBLE) {
                    int configVisible = threeImageTitleBottom.getTag().getStyle().getVisible();
                    threeImageTitleBottom.getTag().getStyle().setVisible(1);
                    ViewStyleUtil.setTextView(tag, threeImageTitleBottom.getTag());
                    threeImageTitleBottom.getTag().getStyle().setVisible(configVisible);
                } else {
                    ViewStyleUtil.setTextView(tag, threeImageTitleBottom.getTag());
                }
                ViewStyleUtil.setTextView(tvTime, threeImageTitleBottom.getTime());
                ViewStyleUtil.setImageView(ivThreeImages1, threeImageTitleBottom.getImg());
                ViewStyleUtil.setImageView(ivThreeImages2, threeImageTitleBottom.getImg());
                ViewStyleUtil.setImageView(ivThreeImages3, threeImageTitleBottom.getImg());

                int radius =  threeImageTitleBottom.getImg().getChild().getRadius();
                if (threeImageTitleBottom.getImg().getChild().getRadius()>=0){
                    cardOne.setRadius(DisplayUtil.dp2px(ivThreeImages1.getContext(),(float) radius));
                    cardTwo.setRadius(DisplayUtil.dp2px(ivThreeImages2.getContext(),(float) radius));
                    cardThree.setRadius(DisplayUtil.dp2px(ivThreeImages3.getContext(),(float) radius));
                }
            }
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so a null URL reaches
        // EasyGlide as an empty string. Images load after styling, for every display type.
        EasyGlide.loadImage(this.mContext, TextUtils.isEmpty(newsItem.getExt_image_1()) ? "" : newsItem.getExt_image_1(), this.ivThreeImages1);
        EasyGlide.loadImage(this.mContext,  TextUtils.isEmpty(newsItem.getExt_image_2()) ? "" : newsItem.getExt_image_2(), this.ivThreeImages2);
        EasyGlide.loadImage(this.mContext,  TextUtils.isEmpty(newsItem.getExt_image_3()) ? "" : newsItem.getExt_image_3(), this.ivThreeImages3);
        // A new listener replaces the old one on each bind, so a reused row opens the item it
        // currently shows.
        itemView.setOnClickListener(v -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, newsItem);
        });
    }
}
