/*
 * Shows one news block as an auto-scrolling banner under the common header, one page per item. On
 * each bind it first restores the banner's inflated height, then applies a height from the banner
 * layout config whose id matches the block id. It stamps every item with the block id, so
 * CarouselViewHolder can find the same config entry when it styles each page. The item count
 * decides looping and side padding. A page click sends the page index and the block to NewsUtil
 * for dispatch.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;

    private final int defaultHeight;

    public CarouselHolder(View itemView) {
        super(itemView);
        // The height from the inflated layout is captured before any bind changes it, so that each
        // later bind can restore it.
        defaultHeight = carouselView.getLayoutParams().height;
        ViewPager viewPager = carouselView.getViewPager();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // Narrows the inner ViewPager by 25dp on each side, converted to pixels for this display.
        layoutParams.setMargins(DisplayUtil.dp2px((mContext), 25), 0, DisplayUtil.dp2px((mContext), 25), 0);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setClipChildren(true);
    }


    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);
        // Holders are reused, so without this reset a configured height from an earlier block
        // would stay on a block that has no config entry.
        ViewGroup.LayoutParams defaultLp = carouselView.getLayoutParams();
        defaultLp.height = defaultHeight;
        carouselView.setLayoutParams(defaultLp);
        LayoutConfigEntity2.NewsListBean.BannerBean banner = ViewStyleUtil.getBanner();
        if (banner != null && banner.getCarousels() != null && banner.getCarousels().size() > 0) {
            // The loop does not break, so if several entries share the id, the last one with a
            // positive height decides.
            for (LayoutConfigEntity2.NewsListBean.BannerBean.Carousel carousel : banner.getCarousels()) {
                // The numeric config id becomes a string through "" + concatenation, and
                // TextUtils.equals also accepts a null block id.
                if (TextUtils.equals("" + carousel.getId(), bean.getId())) {
                    ViewGroup.LayoutParams lp = carouselView.getLayoutParams();
                    // A height of zero or less keeps the default height, and a positive value is
                    // read as dp.
                    if(carousel.getHeight()>0){
                        lp.height = DisplayUtil.dp2px(carouselView.getContext(),carousel.getHeight());
                        carouselView.setLayoutParams(lp);

                    }
                }
            }
        }

        // The items list must not be null, because the enhanced for loop throws on a null list.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(bean.getId());
        }

        // The listener is set again on each bind, so it captures the current block rather than a
        // recycled one.
        carouselView.setBannerPageClickListener((view, position1)
                -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean));

        // With fewer than three pages the banner gets side padding; looping only with two or more
        if (  items.size() < 3) {
            // With one item: no looping and 16dp padding. With two: looping and padding. With
            // five: looping and no padding.
            if ( items.size() < 2) {
                carouselView.setCanLoop(false);
            } else {
                carouselView.setCanLoop(true);
            }
            carouselView.setPadding(DisplayUtil.dp2px((mContext), 16), 0, DisplayUtil.dp2px((mContext), 16), 0);


        } else {
            carouselView.setCanLoop(true);
            // The padding is cleared because a recycled holder may still carry the 16dp padding
            // from a short block.
            carouselView.setPadding(0,0,0,0);
        }


        carouselView.setIndicatorVisible(false);
        // Pages advance automatically every 4000 ms.
        carouselView.setDelayedTime(4000);
        // The factory uses the no-argument constructor, so each page looks up its config itself
        // from the block id on its item.
        carouselView.setPages(
                items, () -> new CarouselViewHolder());

        name.setText(bean.getName());

    }
}
