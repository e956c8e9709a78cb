/*
 * Shows a block as a head row followed by a two-column grid of video items. The constructor sets
 * up the grid once. Each setData builds a fresh adapter over the block's items with
 * HotVideoItemHolder rows and routes item clicks through NewsUtil with the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.fourvideo;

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
import com.fenmevik.component.newstwo.mvp.list.holder.hotvideo.HotVideoItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 四宫格视频：标题栏下两列显示区块的视频
 */
public class FourVideoHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by FourVideoHolder$$ARouter$$Autowired.inject and null until that runs, so a click
     * before injection would hand null to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public FourVideoHolder(View itemView) {
        super(itemView);
        // Uses two spans: four items fill two rows, while five items fill three rows with one cell
        // in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_new_version_holder_scroll_title_outside_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new HotVideoItemHolder(view);
            }
        };
        // Passes the whole block and the clicked index, leaving NewsUtil to pick the item.
        adapter.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, data));
        recyclerView.setAdapter(adapter);
    }
}
