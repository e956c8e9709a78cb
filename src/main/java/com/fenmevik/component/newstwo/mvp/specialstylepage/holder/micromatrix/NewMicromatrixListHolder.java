/*
 * Renders one block as a labelled horizontal strip. The header shows the template name on a fixed
 * background next to the block name. A nested adapter lists the block's items with
 * NewMicromatrixListItemHolder, and tapping an item or the "more" entry hands the block to the
 * dispatch service. The layout manager and spacing are set once in the constructor, while the
 * adapter and both click listeners are rebuilt on each setData call.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class NewMicromatrixListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(2131493282)
    RecyclerView recyclerView;
    @BindView(2131493970)
    TextView titleIcon;
    @BindView(2131493969)
    TextView title;
    @BindView(2131493967)
    LinearLayout more;
    @BindView(2131493968)
    TextView moreText;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMicromatrixListHolder(View view) {
        super(view);

        // Done once per holder because the RecyclerView lives across binds; adding the spacing
        // decoration of 10 here rather than in setData keeps it from being stacked again each time
        // the holder is reused.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // Visibility is set for these three template names. Any other name shows the "more" entry,
        // as the layout does, so a recycled holder does not keep the state from its last block.
        if(TextUtils.equals(data.getTemplate_name(),"微矩阵")){
            more.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(data.getTemplate_name(),"专题")){
            more.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(data.getTemplate_name(),"推荐")){
            more.setVisibility(View.GONE);
        }else{
            more.setVisibility(View.VISIBLE);
        }
        titleIcon.setBackgroundResource(R.drawable.newstwo_micromatrix_background);
        titleIcon.setText(data.getTemplate_name());
        title.setText(data.getName());
        // A new adapter is made on each bind over the block's item list, with every row using the
        // one item layout.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_new_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new NewMicromatrixListItemHolder(itemView);
            }
        };
        // Item clicks pass the clicked position and the whole block to NewsUtil.DispatchNewsDetail
        // along with the dispatch service.
        baseRecyclerAdapter.setOnItemClickListener(position1 ->
                NewsUtil.DispatchNewsDetail(this.dispatchNewsDetailService, position1, data)
        );
        // The more entry starts the news list activity with this block's id and name and an empty
        // third argument.
        more.setOnClickListener(v ->
                dispatchNewsDetailService.startNewsListActivity(data.getId(), data.getName(), "")
        );
        recyclerView.setAdapter(baseRecyclerAdapter);
    }
}
