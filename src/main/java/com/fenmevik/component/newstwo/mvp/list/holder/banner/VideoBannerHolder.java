/*
 * A list row that shows a block's items as pages of an MZBannerView. setData first lets the base
 * class render the common block header. It then hands the block's items to the banner as its
 * pages, with the page indicator hidden. A factory builds one VideoBannerItemHolder for each page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class VideoBannerHolder extends BaseHolderWithCommonHead {


    @BindView(R2.id.videoBannerView)
    MZBannerView videoBannerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common;

    public VideoBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean item, int type) {
        // The header goes first; the base class shows or hides it according to the block's title
        // display flag.
        super.setData(item, type);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> banners = item.getItems();

        videoBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {

            }
        });

        videoBannerView.setIndicatorVisible(false);
        // The factory creates a new item holder on every call, so no two pages share holder state.
        videoBannerView.setPages(banners, () -> new VideoBannerItemHolder());
    }
}
