/*
 * Binds a service block: the common head, then a grid of service icons. The grid's column count
 * depends on the block's view type. Before building the adapter, every item is stamped with the
 * block's id and a "BLOCK"-prefixed type. ServiceItemHolder relies on those stamps to find its
 * icon style config. A click pushes a view report when the item id is numeric, then opens the
 * item's detail page through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

/**
 * 服务
 */
public class ServiceHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @BindView(R2.id.service_list)
    RecyclerView recyclerView;

    public ServiceHolder(View itemView) {
        super(itemView);
        // The spacing decoration is added once in the constructor. RecyclerView keeps every
        // decoration that is added, so adding it on each bind would stack the spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration(7));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        super.setData(data, position);


        // BLOCK1301 uses one column per item, capped at 5: 3 items give 3 columns and 7 items give
        // 5. Zero items give 1, because a grid needs at least one span. BLOCK1302 and the old
        // BLOCK28 always use 3 columns.
        GridLayoutManager manager = null;
        // The column choice reads getViewType, while the stamp below reads getType2020.
        if ("BLOCK1301".equals(data.getViewType())) {
            int num = 5;
            if (data.getItems().size() > 4) {
                num = 5;
            } else if (data.getItems().size() == 0) {
                num = 1;
            } else {
                num = data.getItems().size();
            }

            manager = new GridLayoutManager(mContext, num);
        } else if ("BLOCK1302".equals(data.getViewType()) || "BLOCK28".equals(data.getViewType())) {
            manager = new GridLayoutManager(mContext, 3);
        }
        // A view type other than the three handled above leaves manager null, and that null is
        // what gets passed here.
        recyclerView.setLayoutManager(manager);


        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        // For example, type2020 1302 stamps "BLOCK1302". Because each item is stamped with its
        // block's id, every item in one block matches the same config entry.
        for (NewsListEntity.BlockBean.ItemsBean i : items) {//设置该模块的id和type
            i.setBlockId(data.getId());
            i.setBlocktype("BLOCK" + data.getType2020());
        }

        // The adapter gets the same list that was just stamped, so each ServiceItemHolder sees the
        // block id and type.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_service_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int viewType) {
                return new ServiceItemHolder(itemView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The report needs the item id as an int, so a non-numeric id skips only the
                // report. It is pushed before dispatching to the detail page.
                try {
                    // Appending "" turns the id into a string whatever its type, so that parseInt
                    // can read it.
                    NewsBlueReportUtil.pushAction(Integer.parseInt(data.getItems().get(position).getId() + ""),
                            ReportActionType.VIEW.getValue(), "");          //推送埋点
                } catch (NumberFormatException ignored) {
                }
                // The item is looked up by its adapter position in the data captured at bind time.
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
