/*
 * Fills one text-only row with an item's title and author name. A tap opens that item's detail
 * page, passing its type, id, redirect URL, title and thumbnail to the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class MicroWeChatListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(2131493979)
    public AppCompatTextView title;
    @BindView(2131493894)
    public AppCompatTextView author;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public MicroWeChatListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int listOrder) {
        author.setText(data.getAuthor_name());
        // The author is made visible on every bind rather than left in whatever state the view
        // had.
        author.setVisibility(View.VISIBLE);
        title.setText(data.getTitle());


        // The id is turned into a string by concatenation before it is dispatched.
        itemView.setOnClickListener(v -> {
            // 跳转到新闻详情页
            dispatchNewsDetailService.startNewsDetailActivity(data.getType(), "" + data.getId(), data.getRedirect_url(), data.getTitle(), data.getThumb());
        });

    }
}
