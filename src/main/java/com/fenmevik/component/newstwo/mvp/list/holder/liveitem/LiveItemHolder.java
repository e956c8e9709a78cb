/*
 * Binds one live entry, either a plain item or the first item of a block, to a cover image, title
 * and status view, and opens its detail page on click through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播：封面、标题和直播状态；直播条目（666）显示自己，直播区块显示它的第一条
 */
public class LiveItemHolder extends BaseViewHolder<ViewTypeItem> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.status)
    AppCompatTextView status;

    /**
     * Filled by the matching ARouter injector; null before that, and read at click time rather
     * than at bind time.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public LiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ViewTypeItem data, int position) {
        NewsListEntity.BlockBean.ItemsBean item;
        // Accepts both shapes: a block with items [A, B] shows A, a plain item shows itself, and
        // any other ViewTypeItem fails on the cast below.
        if (data instanceof NewsListEntity.BlockBean) {
            NewsListEntity.BlockBean block = (NewsListEntity.BlockBean) data;
            // A null or empty list hides the card and returns before cover, title, status or the
            // click listener are touched.
            if (block.getItems() == null || block.getItems().isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            item = block.getItems().getFirst();
        } else {
            item = (NewsListEntity.BlockBean.ItemsBean) data;
        }
        // Needed because a recycled holder may have been hidden by an earlier empty block.
        itemView.setVisibility(View.VISIBLE);
        EasyGlide.loadImage(mContext, item.getThumb(), cover);
        title.setText(item.getTitle());
        LiveLayoutStatusUtil.setLayout(status, item, true);
        // Dispatches with the single item chosen above, not the block, so a block click opens its
        // first item.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, item));
    }
}
