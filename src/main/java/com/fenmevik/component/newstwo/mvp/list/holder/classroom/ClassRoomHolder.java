/*
 * Shows a block's items as a two-column grid inside a single list row. The constructor sets up the
 * grid layout and the spacing decoration once per holder. Each bind stamps the items with the
 * block id and builds a new adapter over the same list. The adapter creates a
 * TownSubscribeRecommandListItemHolder for each cell. A click on a cell looks up that item and
 * dispatches its detail page through NewsUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.classroom;

import android.graphics.Rect;
import android.support.annotation.NonNull;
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
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListItemHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.LinkedList;

public class ClassRoomHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public ClassRoomHolder(View itemView) {
        super(itemView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        // The decoration is added once here, because adding it in setData would stack more offsets
        // on every bind.
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(bean.getId());
        }
        // A new adapter is built on each bind and wraps the block's own list without copying it.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                items,
                R.layout.newstwo_holder_town_subscribe_recommand_list_item) {

            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new TownSubscribeRecommandListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);


        //设置items 适配器的点击事件
        adapter.setOnItemClickListener(pos -> {
            // The item is read from the block's list when the click happens, using the adapter
            // position.
            NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(pos);

            NewsUtil.DispatchNewsDetail(recyclerView.getContext(),
                    dispatchNewsDetailService,
                    item);
        });


    }


    //设置item的间距
    private void setRecycleviewSpace() {
        // Offsets are in dp converted to pixels through the RecyclerView's context.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The position is negative while a view has no adapter position, and such a view
                // then keeps the offsets set by super.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0)
                    return;
                // Even positions form the left column. The left cell gets 12dp on the left and 6dp
                // on the right, and the right cell gets 6dp and 12dp, so both outer edges get 12dp
                // and the gap between the columns is 6+6=12dp.
                if (position % 2 == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 12);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);


                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 12);
                }

            }
        });

    }
}
