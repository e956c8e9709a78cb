/*
 * Shows a block's items as a two-column grid of recommended cards with even spacing, and opens a
 * tapped item through the dispatch helper. The constructor sets the grid layout manager and adds
 * the spacing decoration only once. This matters because holders are reused and RecyclerView
 * decorations accumulate, so adding one per bind would stack the offsets. setData only installs a
 * new adapter and click listener.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class TownSubscribeRecommandListHolder extends BaseViewHolder<NewsListEntity.BlockBean>{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    public TownSubscribeRecommandListHolder(View itemView) {
        super(itemView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // Each cell is built by TownSubscribeRecommandListItemHolder over bean.getItems().
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new TownSubscribeRecommandListItemHolder(itemView);
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position1->{

            // position1 indexes the same items list that the adapter was given.
            NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(position1);
            // The RecyclerView's context is passed along with the item for the dispatch.
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService,item);
        });
    }
    /**
     * 设置间距
     * */
    private void setRecycleviewSpace(){
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A position below zero means the view has no adapter position. Returning early
                // leaves the zero offsets that super set.
                int position = parent.getChildAdapterPosition(view);
                if(position<0){
                    return;
                }
                // Parity matches the column only because the grid has two columns and each item
                // spans one. For example, position 3 is odd, so it sits on the right with 6dp left
                // and 12dp right. The gap between columns is therefore 6 + 6 = 12dp, the same as
                // the outer edges.
                if(position % 2 == 0){
                    //偶数，就在左侧，左12，右6
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(),12);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(),6);
                }else{
                    //奇数，就在右侧，右12，左6
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(),6);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(),12);
                }
            }
        });
    }
}
