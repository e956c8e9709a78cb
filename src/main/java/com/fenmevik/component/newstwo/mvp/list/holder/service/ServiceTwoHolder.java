/*
 * Binds a service block as its common head plus an icon grid. Each grid cell is created as a
 * ServiceTwoItemHolder. Items are not stamped with block data here, and a click opens the item's
 * detail page directly.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 服务
 */
public class ServiceTwoHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.service_list)
    RecyclerView recyclerView;

    public ServiceTwoHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        super.setData(data, position);

        GridLayoutManager manager = null;
        // Same column rule as ServiceHolder: 2 items give 2 columns and 6 items give 5.
        if ("BLOCK1301".equals(data.getViewType())) {
            int num = 5;
            if (data.getItems().size() > 4) {
                num = 5;
            } else if (data.getItems().size() == 0) {
                // GridLayoutManager needs at least one span
                num = 1;
            } else {
                num = data.getItems().size();
            }

            manager = new GridLayoutManager(mContext, num);
        } else if ("BLOCK1302".equals(data.getViewType())) {
            manager = new GridLayoutManager(mContext, 3);
        }

        recyclerView.setLayoutManager(manager);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_service_sub_holder_two) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int viewType) {
                return new ServiceTwoItemHolder(itemView);
            }
        };
        // Unlike ServiceHolder, a click only dispatches to the detail page and pushes no report.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
