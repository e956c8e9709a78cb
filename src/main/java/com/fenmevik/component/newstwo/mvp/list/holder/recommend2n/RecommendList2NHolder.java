/*
 * Shows a recommendation block as its common head followed by a two-column grid of items. Each
 * bind builds a fresh adapter over the block's items, and each item view is created as a
 * RecommendList2NItemHolder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * 精彩推荐 title
 */
public class RecommendList2NHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.base_recycler_view)
    RecyclerView recyclerView;

    public RecommendList2NHolder(View itemView) {
        super(itemView);
        // The two-column grid is set once per holder and is reused by every later bind.
        GridLayoutManager manager=new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The common head is bound before the nested grid gets its items.
        super.setData(data, position);
        // A new adapter is built on every bind from the block's own item list, so a recycled
        // holder shows the current block. The layout resource passed here is the one each item
        // view is inflated from.
        BaseRecyclerAdapter adapter=new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(),R.layout.newstwo_new_version_holder_recommend2n_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int viewType) {
                return new RecommendList2NItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
    }


}
