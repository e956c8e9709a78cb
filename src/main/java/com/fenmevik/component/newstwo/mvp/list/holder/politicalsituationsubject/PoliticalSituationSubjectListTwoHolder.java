/*
 * Renders a block as the common head plus a two-column grid of its items. Each setData finds an
 * optional menu-button style whose id matches the block and tags every item with the block's id.
 * It then builds a fresh adapter whose PoliticalSituationSubjectListTwoItemHolder cells receive
 * that style. Tapping a cell hands the item, with the dispatch service, to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2.NewsListBean.NavigationIconBean.PoliticalMenuButton;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class PoliticalSituationSubjectListTwoHolder extends BaseHolderWithCommonHead {

    @BindView(2131493598)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private PoliticalMenuButton political;

    public PoliticalSituationSubjectListTwoHolder(View view) {
        super(view);
        // The grid manager is set once per holder and places two cells in each row.
        GridLayoutManager grid_manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(grid_manager);

    }

    @Override
    public void setData(BlockBean bean, int listOrder) {
        super.setData(bean, listOrder);
        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigationIcon = ViewStyleUtil.getNavigationIcon();

        // Cleared first so that a block without a match does not inherit the previous block's
        // button.
        political = null;
        if (null != navigationIcon && navigationIcon.getPoliticalMenuButtons() != null && navigationIcon.getPoliticalMenuButtons().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.PoliticalMenuButton button : navigationIcon.getPoliticalMenuButtons()) {
                // The button id is converted to a string for the comparison; since the loop never
                // breaks, the last equal id wins.
                if (TextUtils.equals("" + button.getId(), bean.getId())) {
                    political = button;
                }
            }
        }

        // The item list must be non-null here, because the loop uses it directly.
        LinkedList<BlockBean.ItemsBean> items = bean.getItems();
        for (BlockBean.ItemsBean itemsBean : items) {
            // This writes the block id into each item object, so the change is seen by anything
            // else that holds the same items.
            itemsBean.setBlockId(bean.getId());
        }
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_two_column_menu_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View view, int type, int position) {
                return new PoliticalSituationSubjectListTwoItemHolder(view, political);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Reads the item from bean.getItems() when the tap happens; the position comes from
            // the adapter over that same list.
            BlockBean.ItemsBean itemsBean = bean.getItems().get(position);
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, itemsBean);
        });
    }
}
