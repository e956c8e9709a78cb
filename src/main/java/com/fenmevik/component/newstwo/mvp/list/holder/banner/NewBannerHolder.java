/*
 * Binds a news block to an MZBannerView carousel of NewBannerCarouselViewHolder pages, with the
 * selected item's title and an "n/total" counter in TextViews beside the pages. The constructor
 * saves the default carousel height and insets the inner ViewPager by 16 dp on each side. setData
 * restores that height and applies height and text styles from the CarouselBanner entry whose id
 * matches the block. It then gives the items to the carousel with a factory that passes the
 * matched entry to each page holder. A page-change listener keeps the title, counter and
 * positionMzb current, and a page click dispatches the news detail with positionMzb.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;
import java.util.List;

public class NewBannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;
    @BindView(R2.id.rl_text)
    ConstraintLayout rl_text;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.indicatorNum)
    TextView indicatorNum;
    /**
     * Last selected page index, written by onPageSelected and read by the click listener. Each
     * bind resets it to 0 to match the first page shown.
     */
    private int positionMzb = 0;
    /**
     * Matched carousel config, or null. It is cleared on every bind and read by the page factory
     * when holders are built.
     */
    private LayoutConfigEntity2.NewsListBean.BannerBean.CarouselBanner carouselBanner;
    private final int defaultHeight;

    public NewBannerHolder(View itemView) {
        super(itemView);
        // Inflated carousel height, restored at the start of each bind before any config height is
        // applied.
        defaultHeight = carouselView.getLayoutParams().height;
        ViewPager viewPager = carouselView.getViewPager();
        // The cast requires the ViewPager's parent to supply margin params. The 16 dp side margins
        // come to 48 px each at density 3.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        params.setMargins(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        viewPager.setLayoutParams(params);
        //控制view里面的view外面遮挡裁剪这里设置为true,就会剪掉而不会出现露出背景的问题
        viewPager.setClipChildren(true);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Clear the per-block state first, so a recycled row does not keep a previous block's
        // index, config or height.
        positionMzb = 0;
        this.carouselBanner = null;
        ViewGroup.LayoutParams defaultLp = carouselView.getLayoutParams();
        defaultLp.height = defaultHeight;
        carouselView.setLayoutParams(defaultLp);
        LayoutConfigEntity2.NewsListBean.BannerBean banner = ViewStyleUtil.getBanner();
        if (banner!=null&&banner.getCarouselBanners()!=null&&banner.getCarouselBanners().size()>0) {
            List<LayoutConfigEntity2.NewsListBean.BannerBean.CarouselBanner> carouselBanners = banner.getCarouselBanners();
            for (LayoutConfigEntity2.NewsListBean.BannerBean.CarouselBanner banner1 : carouselBanners) {
                // Ids are compared as strings. Every entry is checked, so when several match, the
                // last one supplies the height and styles.
                if (TextUtils.equals(banner1.getId() + "", data.getId())) {
                    this.carouselBanner = banner1;
                    ViewGroup.LayoutParams params = carouselView.getLayoutParams();
                    // Zero or negative heights keep the restored default; positive heights are dp
                    // converted to px.
                    if (banner1.getHeight() > 0) {
                        params.height = DisplayUtil.dp2px(carouselView.getContext(), banner1.getHeight());
                        carouselView.setLayoutParams(params);
                    }
                    ViewStyleUtil.setTextView(title, banner1.getTitle());
                    ViewStyleUtil.setTextView(indicatorNum, banner1.getPageControl());
                }
            }
        }
        LinkedList<NewsListEntity.BlockBean.ItemsBean> mDataBanner = data.getItems();

        rl_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        carouselView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Sends positionMzb, the last page reported by onPageSelected, rather than the
                // click's own index i.
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, positionMzb, data);
            }
        });

        carouselView.setIndicatorVisible(false);
        carouselView.setDelayedTime(4000);
        // The factory reads the carouselBanner field at holder creation, so pages receive the
        // entry matched above, or null.
        carouselView.setPages(mDataBanner, () -> new NewBannerCarouselViewHolder(carouselBanner));
        // Shows the first item before any page event, e.g. "1/3" for three items. With no items,
        // the title and counter keep their earlier text.
        if (mDataBanner.size() > 0) {
            final NewsListEntity.BlockBean.ItemsBean itemsBean = mDataBanner.get(0);
            title.setText(itemsBean.getTitle());
            indicatorNum.setText(1 + "/" + mDataBanner.size());
        }
        // Zero or one item disables looping; more items enable it. Both branches set it, so a
        // recycled row never keeps the old value.
        if (mDataBanner.size() <= 1) {
            carouselView.setCanLoop(false);
        } else {
            carouselView.setCanLoop(true);
        }
        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Title fade during a swipe: offset 0.3 gives alpha 0.55, just under 0.5 gives
                // about 0.25, and from 0.5 the alpha equals the offset, rising back toward 1.
                if (positionOffset < 0.5) {
                    title.setAlpha(1 - positionOffset * 1.5f);
                } else {
                    title.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // i indexes mDataBanner directly. Page i = 0 of 4 shows "1/4" and sets positionMzb
                // to 0 for the next click.
                final NewsListEntity.BlockBean.ItemsBean itemsBean = mDataBanner.get(i);
                title.setText(itemsBean.getTitle());
                indicatorNum.setText(i + 1 + "/" + mDataBanner.size());
                positionMzb = i;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
