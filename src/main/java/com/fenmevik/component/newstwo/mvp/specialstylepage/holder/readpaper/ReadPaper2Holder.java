/*
 * Binds one news item to its thumbnail and, on tap, records a tracking event and then opens the
 * item through the page-dispatch service. Both services are fields that the routing library fills
 * by name instead of through the constructor. The click handler reads the item captured at bind
 * time, so a recycled holder opens whatever it last showed.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.imageView)
    ImageView imageView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(imageView.getContext(), data.getThumb(), imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking is skipped when the point service was not injected, and navigation
                // still goes ahead.
                if (pointService != null) {
                    pointService.track(PointBehavior.ReadPaper, data.getId());
                }
                // The id string is parsed as an int here, so a non-numeric id throws before either
                // dispatch call runs.
                NewsUtil.JustGoLink(dispatchNewsDetailService, "BLOCK70", Integer.valueOf(data.getId()), data.getRedirect_url());
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
    }

}
