/*
 * Supplies the views for a scrolling bulletin of news items, building one view per position from a
 * fixed layout. Each view shows the item's title, first tag, source, formatted time and read
 * count. A live-status label is set by LiveLayoutStatusUtil, and the first line of the title is
 * indented by an amount chosen from the live status. When a BulletinText style is given, its
 * title, tag, time, read and referer styles are applied to the matching views before the data is
 * filled in.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

public class NewVersionVideoLiveRotaryAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {

    private Context context;
    /**
     * Optional per-block text styling. Null leaves the layout's own styles in place.
     */
    private LayoutConfigEntity2.NewsListBean.BulletinBean.BulletinText text;

    private int width;
    private int height;

    public NewVersionVideoLiveRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> mData) {
        super(context, mData);
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
        this.context = context;

        text = null;
    }


    public NewVersionVideoLiveRotaryAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> mData,
                                            LayoutConfigEntity2.NewsListBean.BulletinBean.BulletinText text) {
        super(context, mData);
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
        this.context = context;
        this.text = text;
    }

    @Override
    public View getView(int position) {
        // A view is requested for each position from the same layout id, and then every child is
        // looked up in it.
        View view = getRootView(R.layout.newstwo_new_version_item_bulletin_head_rotary);

        TextView describeView = view.findViewById(R.id.describeId);
        TextView tagTime = view.findViewById(R.id.tv_tag_news);
        TextView timeId = view.findViewById(R.id.timeId);
        TextView iv_browse = view.findViewById(R.id.iv_browse_news);
        TextView status = view.findViewById(R.id.status);
        TextView source = view.findViewById(R.id.source);

        // Styles are applied before the text is set, so they change only appearance, not content.
        if (null != text) {
            ViewStyleUtil.setTextView(describeView, text.getTitle());
            ViewStyleUtil.setTextView(tagTime, text.getTag());
            ViewStyleUtil.setTextView(timeId, text.getTime());
            ViewStyleUtil.setTextView(iv_browse, text.getRead());
            ViewStyleUtil.setTextView(source, text.getReferer());
        }

        NewsListEntity.BlockBean.ItemsBean itemsBean = mData.get(position);

        LiveLayoutStatusUtil.setLayout(status, itemsBean, false);
        // Status 2 indents the first title line by 60dp, and status 1, 3 or 4 indents it by 35dp.
        // Any other value leaves the title unindented.
        if (itemsBean.getLiveStatus() == 2) {
            describeView.setText(getSpannableString(60, context, itemsBean.getTitle()));
        } else if (itemsBean.getLiveStatus() == 1
                || itemsBean.getLiveStatus() == 3
                || itemsBean.getLiveStatus() == 4) {
            describeView.setText(getSpannableString(35, context, itemsBean.getTitle()));
        } else {
            describeView.setText(itemsBean.getTitle());
        }

        //tag
        if (itemsBean.getData_tags() != null && itemsBean.getData_tags().size() > 0
                && StringUtils.isNotEmpty(itemsBean.getData_tags().get(0).getTag_name())) {
            tagTime.setVisibility(View.VISIBLE);
            tagTime.setText(itemsBean.getData_tags().get(0).getTag_name());
            // 颜色区分
            if (itemsBean.getData_tags().get(0).getTag_type() == 0) {
                tagTime.setTextColor(tagTime.getContext().getResources().getColor(R.color.public_color_9B9B9B));
            } else {
                tagTime.setTextColor(tagTime.getContext().getResources().getColor(R.color.public_global_color));
            }
        } else {
            tagTime.setVisibility(View.GONE);
        }
        //source
        source.setText(TextUtils.isEmpty(itemsBean.getReferer_name()) ? "" : itemsBean.getReferer_name());

        //time
        String dateStr = DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreate_at());
        timeId.setText(dateStr);

        iv_browse.setText(itemsBean.getHits_fake() + "阅读");


        return view;
    }

    /**
     * Returns the text with a leading-margin span over its full length.
     * LeadingMarginSpan.Standard(first, rest) indents only the first line, by dp converted to
     * pixels, and gives later lines a margin of 0.
     */
    public static SpannableString getSpannableString(float dp, Context context, String originStr) {
        SpannableString spannableString = new SpannableString(originStr);

//本句是关键
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(DisplayUtil.dp2px(context, dp), 0);
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start stays inside the span, while text
        // appended at the end falls outside it.
        spannableString.setSpan(span, 0, originStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
