/*
 * Binds a scrolling headline block: the block name and logo fill the header, and the block's items
 * rotate in a BulletinView through HeadRotaryAdapter. Tapping the visible entry opens that item's
 * detail through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 轮播条，头条，循环滚动
 */
public class HeadRotaryHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.bulletinView)
    BulletinView bulletinView;

    public HeadRotaryHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        title.setText(data.getName());
        // Loads the block's logo into the ImageView using this holder's context.
        EasyGlide.loadImage(this.mContext, data.getLogo(), logo);

        HeadRotaryAdapter adapter = new HeadRotaryAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(adapter);
        bulletinView.setOnBulletinItemClickListener(i -> {
            // i indexes the same items list that was handed to the adapter, so it maps straight to
            // the tapped entry.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data.getItems().get(i));
        });
    }
}
