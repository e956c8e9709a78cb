/*
 * Shows a block as a header, a cover image and a name, followed by a vertical list of the block's
 * items, each drawn by MicroWeChatListItemHolder. setData rebuilds the layout manager and the
 * adapter on every bind, so a recycled holder shows the list of the block it was last given.
 * Tapping the cover opens the list screen for the whole block through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeChatItemHolder extends BaseViewHolder<BlockBean> {

    @BindView(2131493447)
    AppCompatTextView head;
    @BindView(2131493446)
    AppCompatImageView cover;
    @BindView(2131493448)
    AppCompatTextView title;
    @BindView(2131494036)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public MicroWeChatItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(BlockBean data, int listOrder) {
        // The header is shown only when the block says it has one; GONE also removes the space it
        // takes.
        head.setVisibility(data.isHasHead() ? View.VISIBLE : View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        // A null or empty name becomes an empty title.
        title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Each item view is inflated from the given layout and wrapped in a
        // MicroWeChatListItemHolder.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_old_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View view, int type, int position) {
                return new MicroWeChatListItemHolder(view);
            }
        };

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id, name and logo of the block captured by this bind.
                dispatchNewsDetailService.startNewsListActivity(data.getId(), data.getName(), data.getLogo());
            }
        });

        recyclerView.setAdapter(adapter);

    }


}
