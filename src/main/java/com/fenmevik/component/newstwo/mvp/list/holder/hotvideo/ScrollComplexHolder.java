/*
 * Binds a block as a horizontal strip of richer item cards. setData lets the base class bind the
 * block and resolves the ScrollComplex entry whose id matches the block id. It then installs a new
 * adapter whose item holders are built with that entry. Unlike the other strip holders here, it
 * sets no header icon or name itself. Clicks forward the item position and the whole block to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class ScrollComplexHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Entry matched to the bound block, or null when there is none; the adapter reads it when it
     * creates item holders.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollComplex scrollComplex;

    public ScrollComplexHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(BlockBean bean, int position) {
        super.setData(bean, position);
        // Reset so a recycled holder does not carry the last block's entry into a block that has
        // none.
        scrollComplex = null;
        LayoutConfigEntity2.NewsListBean.ScrollComponentBean scrollComponentBean = ViewStyleUtil.getScrollComponent();
        if (scrollComponentBean != null && scrollComponentBean.getScrollComplexes() != null && scrollComponentBean.getScrollComplexes().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollComplex complex : scrollComponentBean.getScrollComplexes()) {
                // The string form of the config id is compared to the block id, so id 7 matches
                // "7"; with several matches, the last one is kept.
                if (TextUtils.equals(complex.getId() + "", bean.getId())) {
                    scrollComplex = complex;
                    recyclerView.getLayoutParams();
                }
            }
        }

        // Built anew on each bind, so the item holders it creates pick up this bind's entry.
        BaseRecyclerAdapter<BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_new_version_holder_scroll_complex_item) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ScrollComplexItemHolder(v, scrollComplex);
            }
        };
        // The click captures this bind's block, so a tap always resolves against the block shown
        // now.
        adapter.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean);
        });
        recyclerView.setAdapter(adapter);


    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
}
