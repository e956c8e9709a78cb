/*
 * Binds a live-stream bulletin block: its items scroll in a BulletinView through
 * NewVersionVideoLiveRotaryAdapter, and tapping one opens its detail through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

/**
 * 直播中
 */
public class VideoLiveRotaryByKaiHuaHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.bulletinView)
    BulletinView bulletinView;

    public VideoLiveRotaryByKaiHuaHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // The two-argument constructor sets no BulletinText, so every item keeps the default
        // styles from the layout.
        NewVersionVideoLiveRotaryAdapter adapter = new NewVersionVideoLiveRotaryAdapter(bulletinView.getContext(),
                data.getItems());
        bulletinView.setAdapter(adapter);
        bulletinView.setOnBulletinItemClickListener(i -> {
            // i indexes the same items list that was given to the adapter, so it picks the tapped
            // item.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data.getItems().get(i));
        });
    }
}
