/*
 * Binds one list block as a two-column grid of its child items beneath the common head set up by
 * the base holder. setData first stamps the block's id onto every child, which
 * NewSubjectItemHolder later matches against configured menu buttons, then builds a new adapter
 * over the same item list and installs it. Tapping a cell looks up the child by position and
 * passes it, with the injected dispatch service, to NewsUtil to open its detail page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class NewSubjectHolder extends BaseHolderWithCommonHead {

    @BindView(2131493598)
    RecyclerView recyclerView;

    /**
     * Injected by ARouter from this route path; it is the service NewsUtil uses to open a tapped
     * item.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public NewSubjectHolder(View itemView) {
        super(itemView);
        // Two columns; the layout manager is set once here, while setData replaces the adapter on
        // every rebind.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        super.setData(data, pos);

        //遍历子项，给子项的数据 设置上当前 data节点的blockid
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Must run before the adapter binds children, since each child holder chooses its style by
        // this block id; the item list must be non-null.
        for (NewsListEntity.BlockBean.ItemsBean childItem : items) {
            childItem.setBlockId(data.getId());
        }

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_new_subject_item_by_kaihua) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new NewSubjectItemHolder(v);
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the same list the adapter displays, so the adapter position maps directly
                // to the tapped child.
                NewsListEntity.BlockBean.ItemsBean clickedItem = data.getItems().get(position);
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, clickedItem);
            }

        });

    }
}
