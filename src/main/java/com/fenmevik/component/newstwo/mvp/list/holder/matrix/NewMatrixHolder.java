/*
 * Renders a titled block as a vertical list of item rows with a "more" link. The constructor sets
 * a vertical linear layout and a 10-unit SpaceItemDecoration once. setData sets the title and
 * builds a new adapter that creates NewMatrixItemHolder rows from the block's items. A tapped
 * row's item is sent to NewsUtil.DispatchMatrixDetail, and "more" opens the subscribe-matrix route
 * in ALL mode for this block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class NewMatrixHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(2131493434)
    RecyclerView recyclerView;
    @BindView(2131493435)
    AppCompatTextView name;
    @BindView(R2.id.more)
    AppCompatTextView more;

    /**
     * Declared for ARouter under this path; only the row click handler passes it on.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMatrixHolder(View view) {
        super(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This is done in the constructor so that rebinding does not add more spacing decorations;
        // the value 10 goes to SpaceItemDecoration unchanged.
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        name.setText(data.getName());

        // Held final so the click listener indexes the same list that the adapter shows.
        final List<NewsListEntity.BlockBean.ItemsBean> category = data.getItems();
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(category, R.layout.news_holder_item_matrix) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new NewMatrixItemHolder(view);
            }
        };
        // A row tap resolves its item by adapter position and hands it to DispatchMatrixDetail,
        // not DispatchNewsDetail as the grid holder does.
        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsListEntity.BlockBean.ItemsBean itemsBean = category.get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, itemsBean);
            }
        });
        recyclerView.setAdapter(baseRecyclerAdapter);

        // The listener is replaced on every bind and captures this bind's data, so a recycled
        // holder navigates for the block it currently shows.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are id, name and type; id comes from getFather_id, not from the
                // block's own getId as in NewSubscribeMatrixHolder.
                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", data.getFather_id())
                        .withString("name", data.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });
    }
}
