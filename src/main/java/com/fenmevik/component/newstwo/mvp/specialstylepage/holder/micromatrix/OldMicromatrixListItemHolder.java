/*
 * Binds one old-style micro-matrix list row: the item's author name and title fill two labels, and
 * tapping the whole row opens the item through NewsUtil.DispatchNewsDetail with the dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class OldMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(2131493894)
    public AppCompatTextView author;

    @BindView(2131493979)
    public AppCompatTextView title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicromatrixListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        author.setText(data.getAuthor_name());
        title.setText(data.getTitle());
        // The listener is replaced on each bind and captures this item, so a tap on a reused row
        // opens the item it shows now; unlike the grid holders, only the item is passed, not a
        // position and block.
        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(this.dispatchNewsDetailService, data));
    }
}
