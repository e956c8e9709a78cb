/*
 * Shows the user's subscribed items as a horizontal strip, or an empty layout when there are none.
 * The constructor sets a horizontal linear layout with 10-unit spacing and wires three click
 * targets to the subscribe-matrix route. The empty layout and add button open it in ALL mode and
 * "more" opens it in MY mode; each reads the block in mData at click time. setData stores the
 * block, switches between the empty layout and the search bar, and builds an adapter of
 * NewSubscribeMatrixItrmHolder cells whose taps go to NewsUtil.DispatchMatrixDetail. onViewClick
 * opens matrix search for the block's id.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenmevik.component.newstwo.mvp.matrix.MatrixSearchActivity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import java.util.List;

public class NewSubscribeMatrixHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(2131493434)
    RecyclerView recyclerView;

    @BindView(R2.id.more)
    public LinearLayout more;

    @BindView(R2.id.add_matrix)
    public LinearLayout addMatrix;

    @BindView(2131493103)
    public LinearLayout emptyLayout;
    @BindView(R2.id.search_matrix_root)
    public RelativeLayout search_matrix_root;


    /**
     * Declared for ARouter under this path; only the item click handler passes it on.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubscribeMatrixHolder(View view) {
        super(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(decoration);

        // These listeners are set once but read mData when clicked, so they follow whichever block
        // was bound last, and they rely on setData having stored one.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getId())
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });

        // Only this route passes MY; the empty layout and the add button pass ALL.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getId())
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.MY)
                        .navigation();
            }
        });

        addMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", mData.getId())
                        .withString("name", mData.getName())
                        .withString("type", MySubscribeMatrixActivity.ALL)
                        .navigation();
            }
        });
    }

    /**
     * Shared by setData, the three constructor listeners and onViewClick.
     */
    private NewsListEntity.BlockBean mData;

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        this.mData = data;
        final List<NewsListEntity.BlockBean.ItemsBean> category = data.getItems();
        // A null list and an empty list both take the empty branch.
        if (category != null && category.size() != 0) {
            emptyLayout.setVisibility(View.GONE);
            search_matrix_root.setVisibility(View.VISIBLE);

            // data.getItems() returns the list captured as category, so click positions index what
            // the adapter shows.
            BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.news_holder_item_matrix_subscribe) {
                @Override
                public BaseViewHolder createHolder(View view, int viewType, int position) {
                    return new NewSubscribeMatrixItrmHolder(view);
                }
            };
            baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    NewsListEntity.BlockBean.ItemsBean itemsBean = category.get(position);
                    NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, itemsBean);
                }
            });
            recyclerView.setAdapter(baseRecyclerAdapter);
        } else {
            // No items: show the empty layout and hide the search bar.
            emptyLayout.setVisibility(View.VISIBLE);
            search_matrix_root.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing until a block with a non-empty id is bound; then it opens matrix search with
     * the news-list type and that id.
     */
    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(View view) {
        if (view.getId() == R.id.search_matrix_root){
            if (mData==null||TextUtils.isEmpty(mData.getId())) return;
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type",MatrixSearchActivity.MATRIX_SEARCH_TYPE_NEWS_LIST)
                    .withString("id",mData.getId()).navigation();
        }
    }

}
