/*
 * Renders one banner page for a news item. createView must run first, because it inflates the page
 * layout and caches the image, title and status views that onBind writes into. onBind sets the
 * title text, then looks up the banner config entry whose id equals the item's block id, as
 * stamped by CarouselHolder, and applies its status and title styles, rounded image and gradient.
 * If no entry matches, it falls back to a fixed corner radius. The live-status layout is applied
 * last for every item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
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

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    private ImageView mImageView;
    private TextView title;
    AppCompatTextView status;
    private LayoutConfigEntity2.NewsListBean.BannerBean.Carousel carousel;

    public CarouselViewHolder(){

    }

    public CarouselViewHolder(LayoutConfigEntity2.NewsListBean.BannerBean.Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public View createView(Context context) {
        // With a null root, the layout params of the inflated root element are not resolved
        // against a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_carousel_item, null);
        mImageView = view.findViewById(R.id.iv_carouse);
        title =  view.findViewById(R.id.tv_carouse_title);
        status = view.findViewById(R.id.status);
        return view;
    }


    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {
        title.setText(data.getTitle());

        LayoutConfigEntity2.NewsListBean.BannerBean banner = ViewStyleUtil.getBanner();

        // Tracks whether any config entry matched, so the image is loaded through exactly one of
        // the two paths.
        boolean matched = false;
        if (banner != null && banner.getCarousels() != null && banner.getCarousels().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.BannerBean.Carousel carousel : banner.getCarousels()) {
                // Matches the block id string that CarouselHolder set on the item.
                if (TextUtils.equals("" + carousel.getId(),data.getBlockId())) {
                    matched = true;
                    ViewStyleUtil.setTextView(status, carousel.getStatus());
                    ViewStyleUtil.setTextView(title, carousel.getTitle());

                    // The configured radius is in dp and is converted to pixels; the entry must
                    // have non-null image and child objects to reach it.
                    EasyGlide.loadRoundCornerImage(context,
                            data.getThumb(),
                            DisplayUtil.dp2px(context, carousel.getImg().getChild().getRadius()),
                            0, mImageView);

                    // The gradient is applied only when the entry defines a view style.
                    if(carousel.getView()!=null){
                        ViewStyleUtil.setViewGradient(title, carousel.getView());
                    }

                }

            }

        }
        // The fallback radius 12 is passed as given, without the dp conversion used for the
        // configured radius.
        if (!matched) {
            // With no matching carousel config, the image gets a fixed radius of 12.
            EasyGlide.loadRoundCornerImage(context,
                    data.getThumb(),
                    12,
                    0, mImageView);
        }

        // Runs whether or not a config entry matched, after all config styling has been applied to
        // the status view.
        LiveLayoutStatusUtil.setLayout(status,data,true);
    }
}
