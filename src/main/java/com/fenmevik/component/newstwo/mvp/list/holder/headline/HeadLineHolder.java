/*
 * Shows a headline block as a vertical list of rows nested inside this holder, each row drawn by
 * HeadlineItemHolder. The constructor sets up the inner RecyclerView once. Each setData call
 * builds a fresh adapter over the block's items, reveals the inherited more view, and routes a row
 * tap to NewsUtil.DispatchNewsDetail through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class HeadLineHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    public HeadLineHolder(View itemView) {
        super(itemView);
        // recyclerView is used right after the super call, so it must already be bound by then or
        // this line throws.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Added in the constructor rather than in setData, because item decorations accumulate and
        // each rebind would add another gap.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // A new adapter is built on every bind, so a recycled holder always shows the current
        // block's items.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(),R.layout.newstwo_holder_headline_sub_holder) {

            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new HeadlineItemHolder(itemView);
            }
        };

        more.setVisibility(View.VISIBLE);

        // The lambda receives the tapped row's index within the items list and passes it along
        // with the whole block.
        adapter.setOnItemClickListener(postion -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,postion,data));

        recyclerView.setAdapter(adapter);

    }
}
