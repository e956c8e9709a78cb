/*
 * Shows a block as a head row above a horizontally scrolling strip of service buttons. The
 * constructor fixes the horizontal layout once. Each setData passes the block to the base first,
 * then builds a new adapter of ServiceItemHolder rows over the block's items. Item clicks go to
 * NewsUtil with the clicked item and the injected service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.v7.widget.LinearLayoutManager;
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
import com.fenmevik.component.newstwo.mvp.list.holder.service.ServiceItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 政务服务条：标题栏下横向滑动的服务按钮
 */
public class GovAffairStripHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairStripHolder(View itemView) {
        super(itemView);
        // Horizontal and not reversed, so the first item sits at the start edge and later items
        // follow it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_service_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new ServiceItemHolder(view);
            }
        };
        // Unlike the grid holder, this picks out the single clicked item itself and passes the
        // list's context. The index must lie within data.getItems() or List.get throws.
        adapter.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(position1)));
        recyclerView.setAdapter(adapter);
    }
}
