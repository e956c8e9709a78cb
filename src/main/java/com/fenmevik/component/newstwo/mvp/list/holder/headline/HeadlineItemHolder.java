/*
 * Fills one headline row from an item: its title, hits count and tag-and-time line, plus a
 * bordered tag label that is shown only when getTagAndPublishTime(15) returns non-empty text.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headline;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.TextViewBorder;

public class HeadlineItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.head_line_item_title)
    TextView headLineItemTitle;
    @BindView(R2.id.head_line_item_clicked)
    TextView headLineItemClicked;
    @BindView(R2.id.head_line_time_and_src)
    TextView headLineTimeAndSource;
    @BindView(R2.id.head_line_item_tag)
    TextViewBorder headLineItemTag;

    public HeadlineItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        headLineItemTitle.setText(data.getTitle());
        headLineItemClicked.setText(data.getHits_fake());
        headLineTimeAndSource.setText(data.getTagAndPublishTimeWithLine());

        // An empty result hides the label with GONE so it leaves no blank space. Otherwise the
        // same call fills it, and VISIBLE is set again so that a recycled row that once hid its
        // tag shows it again.
        if (data.getTagAndPublishTime(15).isEmpty()) {
            headLineItemTag.setVisibility(View.GONE);
        }else {
            headLineItemTag.setVisibility(View.VISIBLE);
            headLineItemTag.setText(data.getTagAndPublishTime(15));
        }
    }
}
