/*
 * Shows a block's items as a two-column grid of cells. The constructor sets a two-span grid and a
 * spacing decoration once. Each setData call writes the block's id into every item and builds a
 * fresh adapter that creates MatrixGridItemHolder cells. A tapped cell's item goes to
 * NewsUtil.DispatchNewsDetail together with the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.MatrixGridItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class NewMatrixGridListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Declared for ARouter under this path; only the grid's item click handler reads it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMatrixGridListHolder(View view) {
        super(view);
        // The span count of 2 is what the even/odd test in setRecycleviewSpace relies on, so
        // changing one means changing the other.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is added in the constructor, which runs once per holder; adding it in
        // setData would stack another set of offsets on every rebind.
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // getItems must not return null, or the loop below throws; an empty list gives an empty
        // grid.
        final List<NewsListEntity.BlockBean.ItemsBean> matrixList = data.getItems();
        // Every item carries its block's id before any click can dispatch it.
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : matrixList) {
            itemsBean.setBlockId(data.getId());
        }
        // Each bind replaces the previous adapter, and the click listener captures this bind's
        // list.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(matrixList, R.layout.newstwo_holder_item_matrix_grid) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new MatrixGridItemHolder(view);
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes matrixList, the same list the adapter draws from, so it picks
                // the tapped cell's item.
                NewsListEntity.BlockBean.ItemsBean itemsBean = matrixList.get(position);
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, itemsBean);
            }
        });
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    // Two columns: 12dp on the outer edge, 6dp towards the neighbouring column
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A negative position, such as for a view that is being removed, gets no offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) return;
                // With two spans, even positions are the left column. For example, position 4 gets
                // left 12dp and right 6dp, and position 5 gets left 6dp and right 12dp, so two
                // adjacent cells leave 6 + 6 = 12dp between them, matching the outer edges.
                if (position % 2 == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 12f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 6f);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6f);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 12f);
                }
            }
        });
    }
}
