/*
 * Binds a block shown as a single subject tile, with its cover image loaded by EasyGlide and its
 * name as the title. Tapping anywhere on the row passes the whole block, not a child item, to
 * NewsUtil's block dispatch together with the ARouter-injected service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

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

import me.bzcoder.easyglide.EasyGlide;

public class SubjectHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.iv_subject_item)
    ImageView ivSubjectItem;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        super.setData(data, pos);
        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);

        // The listener is replaced on every bind and captures this call's block, so a recycled row
        // opens the block it currently shows.
        itemView.setOnClickListener(view -> {
            NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, data);
        });
        tvTitle.setText(data.getName());
    }
}
