/*
 * Binds one recommended news item: its title, a read count, its first tag, its source name and its
 * formatted creation time. Each call resets the tag's visibility, text and padding, so values from
 * an earlier item do not carry over to the next item bound to the same holder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class BaseRecommendHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;//标签
    @BindView(R2.id.iv_time_news)
    protected TextView tvTime;
    @BindView(R2.id.source)
    protected AppCompatTextView source;


    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int type) {
        tvItemTitle.setText(item.getTitle());
        // The count is followed by the read suffix; for example, a hits_fake of 120 is shown as
        // "120阅读".
        tvItemClicked.setText(item.getHits_fake() + "阅读");

        // Only the first tag is shown, and only when its name is non-empty. The checks
        // short-circuit, so a null or empty tag list never reaches get(0).
        if (item.getData_tags() != null && item.getData_tags().size() > 0
                && StringUtils.isNotEmpty(item.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.getData_tags().get(0).getTag_name());
            // Tag type 0 takes public_color_9B9B9B; any other type takes color_DF521D.
            tag.setTextColor(item.getData_tags().get(0).getTag_type() == 0 ? tag.getContext().getResources().getColor(R.color.public_color_9B9B9B) : tag.getContext().getResources().getColor(R.color.color_DF521D));
            // The 6 dp right padding is set only while a tag is visible. The else branch sets it
            // back to 0.
            tag.setPadding(0, 0, DisplayUtil.dp2px(tag.getContext(), 6.0F), 0);
        } else {
            tag.setVisibility(View.GONE);
            tag.setPadding(0, 0, 0, 0);
        }
        // A null or empty source name becomes an empty string, which clears any earlier text.
        source.setText(TextUtils.isEmpty(item.getReferer_name()) ? "" : item.getReferer_name());
        tvTime.setText(DateFormatUtils.getNewsDateIndex20190610(item.getCreate_at()));
    }

}
