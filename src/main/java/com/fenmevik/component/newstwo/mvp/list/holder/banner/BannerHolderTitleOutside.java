/*
 * Binds a news block to an MZBannerView carousel whose title and page counter sit in TextViews
 * outside the pages. setData resets the carousel height and the selected index, then applies
 * height and text styles from the config entry whose id matches the block. It hands the items to
 * the carousel with a factory that builds OutsideTitleBannerViewHolder pages. A page-change
 * listener keeps the outside title, the "n/total" counter and positionMzb in step with the
 * selected page, and a page click dispatches the news detail using positionMzb.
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

public class BannerHolderTitleOutside extends BaseViewHolder<NewsListEntity.BlockBean> {

    /**
     * Index of the last selected page. onPageSelected writes it and the click listener reads it;
     * each bind resets it to 0 because the carousel starts on the first item.
     */
    private int positionMzb = 0;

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
     * Matched title-outside config entry, or null. The page factory reads this field each time it
     * builds a page holder.
     */
    private LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommonTitleOutSide outSide;
    private final int defaultHeight;

    public BannerHolderTitleOutside(View itemView) {
        super(itemView);
        // Inflated height, saved so each bind can restore it before an entry's own height is
        // applied.
        defaultHeight = carouselView.getLayoutParams().height;

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int positionn) {
        positionMzb = 0;
        this.outSide = null;
        ViewGroup.LayoutParams defaultLp = carouselView.getLayoutParams();
        defaultLp.height = defaultHeight;
        carouselView.setLayoutParams(defaultLp);
        LayoutConfigEntity2.NewsListBean.BannerBean banner = ViewStyleUtil.getBanner();
        if (banner!=null&&banner.getBannerCommonTitleOutSides()!=null&&banner.getBannerCommonTitleOutSides().size()>0) {
            List<LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommonTitleOutSide> outSides = banner.getBannerCommonTitleOutSides();
            for (LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommonTitleOutSide side : outSides) {
                // Ids are compared as strings, for example 7 becomes "7". The loop has no break,
                // so the last matching entry sets outSide and the styles.
                if (TextUtils.equals(side.getId() + "", data.getId())) {
                    this.outSide = side;
                    ViewGroup.LayoutParams params = carouselView.getLayoutParams();
                    // Zero or negative heights keep the restored default; positive heights are
                    // converted from dp to px.
                    if (side.getHeight() > 0) {
                        params.height = DisplayUtil.dp2px(carouselView.getContext(), side.getHeight());
                        carouselView.setLayoutParams(params);
                    }
                    ViewStyleUtil.setTextView(title,side.getTitle());
                    ViewStyleUtil.setTextView(indicatorNum,side.getPageControl());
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
                // Dispatches positionMzb, the last index reported by onPageSelected, rather than
                // the callback's own argument i.
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, positionMzb, data);
            }
        });

        carouselView.setIndicatorVisible(false);
        carouselView.setDelayedTime(4000);
        // The lambda reads the outSide field whenever the carousel asks for a holder, so holders
        // see the entry chosen above.
        carouselView.setPages(mDataBanner, () -> new OutsideTitleBannerViewHolder(outSide));
        // Before any page change fires, the outside views show the first item, e.g. "1/4" for four
        // items. An empty list leaves both views with their previous text.
        if (mDataBanner.size() > 0) {
            final NewsListEntity.BlockBean.ItemsBean itemsBean = mDataBanner.get(0);
            title.setText(itemsBean.getTitle());
            indicatorNum.setText(1 + "/" + mDataBanner.size());
        }
        // Looping is off for zero or one item and on otherwise. Setting it both ways also undoes
        // whatever a previous bind on this row chose.
        if (mDataBanner.size() <= 1) {
            carouselView.setCanLoop(false);
        } else {
            carouselView.setCanLoop(true);
        }
        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fades the title during a swipe. An offset of 0.2 gives alpha 0.7 and 0.49 gives
                // about 0.27; from 0.5 upward the alpha equals the offset, so it climbs back
                // toward 1.
                if (positionOffset < 0.5) {
                    title.setAlpha(1 - positionOffset * 1.5f);
                } else {
                    title.setAlpha(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // i is used directly as an index into mDataBanner. For i = 2 with five items, the
                // counter reads "3/5".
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
