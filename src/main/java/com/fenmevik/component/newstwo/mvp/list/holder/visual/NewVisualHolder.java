/*
 * Shows a news block as a two-column grid of its items and sends a tapped item to the common page
 * dispatch service. The constructor sets the grid layout once for each holder. Each setData call
 * stamps every item with the block's id and builds a fresh adapter whose rows are VisualItemHolder
 * instances. It then attaches a click listener that passes the tapped index and the whole block to
 * NewsUtil.DispatchNewsDetail. VisualItemHolder compares the stamped block id against configured
 * menu buttons to restyle a row.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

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
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class NewVisualHolder extends BaseHolderWithCommonHead {

    /**
     * Route-injected dispatch service that receives grid taps through NewsUtil.DispatchNewsDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public NewVisualHolder(View view) {
        super(view);

        // A span count of 2 lays the block's items out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsBeans = blockBean.getItems();

        // Each item must carry its parent block's id before binding, because VisualItemHolder
        // matches that id against the configured navigation buttons.
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : itemsBeans) {
            itemsBean.setBlockId(blockBean.getId());
        }

        // A new adapter is built on every bind, so a recycled holder shows only the current
        // block's items.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsBeans, R.layout.newstwo_holder_item_visual_fragment_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int itemType) {
                return new VisualItemHolder(view);
            }
        };

        recyclerView.setAdapter(baseRecyclerAdapter);

        // The index is the row position in itemsBeans; it is passed together with the full block
        // rather than the item itself.
        baseRecyclerAdapter.setOnItemClickListener(index -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, blockBean);
        });
    }
}
