/*
 * Follows the same flow as NewSubjectHolder: a two-column grid of child items under the common
 * head, each child stamped with the block id and rendered by NewSubjectItemHolder. The difference
 * is that each cell is inflated from the left-item layout. Taps look up the child by position and
 * open it through NewsUtil with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class NewSubjectLeftHolder extends BaseHolderWithCommonHead {

    @BindView(2131493598)
    RecyclerView recyclerView;

    /**
     * Injected by ARouter from this route path and passed to NewsUtil when a cell is tapped.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubjectLeftHolder(View itemView) {
        super(itemView);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        super.setData(data, pos);

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Stamping must come before binding, because NewSubjectItemHolder picks its configured
        // style by this block id.
        for (NewsListEntity.BlockBean.ItemsBean childItem : items) {
            childItem.setBlockId(data.getId());
        }

        // A new adapter is built on every rebind, so the grid never keeps a previous block's
        // items.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_new_subject_left_item_by_kaihua) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new NewSubjectItemHolder(v);
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            NewsListEntity.BlockBean.ItemsBean clickedItem = data.getItems().get(position);
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, clickedItem);
        });

    }
}
