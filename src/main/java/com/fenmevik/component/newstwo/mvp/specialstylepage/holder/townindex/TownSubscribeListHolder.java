/*
 * Shows a block's sub-blocks as a two-column grid under a fixed heading. A tap routes either to a
 * town-detail page or to a news-list page, depending on the sub-block type. The grid layout
 * manager is set once in the constructor. Each setData builds a new adapter over the block's
 * sub-block list and installs a click listener that reads from that same list by position.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class TownSubscribeListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public TownSubscribeListHolder(View itemView) {
        super(itemView);
        // This is set once because the holder is reused; setData only swaps the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // The heading text is fixed and does not depend on the bound block.
        title.setText("其他乡镇");
        title.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every bind, and each grid cell is rendered by
        // TownSubscribeListItemHolder.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(bean.getSubblock(), R.layout.newstwo_holder_town_subscribe_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new TownSubscribeListItemHolder(itemView);
            }
        };

        recyclerView.setAdapter(adapter);
        // position1 indexes bean.getSubblock(), the same list the adapter was built from, so the
        // two lookups must stay on one list.
        adapter.setOnItemClickListener(position1->{
            //如果是其他乡镇快速入口，就跳转至当前模块，不进入布局
            if(("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK49")||("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK44")){
                NewsListEntity.BlockBean.SubblockBean item = bean.getSubblock().get(position1);
                ARouter.getInstance().build("/news_two/news_town_index_detail_activity")
                        .withString("id",bean.getSubblock().get(position1).getId())
                        .withString("name",bean.getSubblock().get(position1).getName())
                        .navigation();

            }else{
                dispatchNewsDetailService.startNewsListActivity(bean.getSubblock().get(position1).getId(),bean.getSubblock().get(position1).getName(),bean.getSubblock().get(position1).getLogo());

            }
        });
    }
}
