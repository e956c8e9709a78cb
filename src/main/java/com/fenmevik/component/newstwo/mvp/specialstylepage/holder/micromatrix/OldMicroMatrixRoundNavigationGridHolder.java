/*
 * Shows a block's items as a three-column grid. The grid layout manager is installed once when the
 * holder is created. Each bind builds a fresh adapter over the block's items, with rows held by
 * OldMicroMatrixRoundNavigationGridItemHolder. Tapping a cell sends its position and the block to
 * NewsUtil.DispatchNewsDetail with the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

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
import com.fenmevik.component.newstwo.util.NewsUtil;

public class OldMicroMatrixRoundNavigationGridHolder extends BaseViewHolder<NewsListEntity.BlockBean> {


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public OldMicroMatrixRoundNavigationGridHolder(View view) {
        super(view);

        // Three cells per row; for example seven items lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // Replacing the adapter on every bind means a reused holder lists only the current block's
        // items.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_icotab_micro_matrix_grid_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new OldMicroMatrixRoundNavigationGridItemHolder(itemView);
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(position1 ->
                NewsUtil.DispatchNewsDetail(this.dispatchNewsDetailService, position1, data)
        );
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

}
