/*
 * Fills one card in the complex strip with its duration badge, title, first tag, source, time,
 * read count and live status. When the parent passed a style entry, it then restyles those views
 * and loads the image with the entry's corner radius. Content is always bound first and styling
 * last.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ScrollComplexItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {


    @BindView(R2.id.duration)
    TextView duration;
    @BindView(R2.id.timeLayout)
    CardView timeLayout;
    @BindView(R2.id.gifImageView)
    ImageView gifImageView;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.tag)
    TextView tag;
    @BindView(R2.id.source)
    TextView source;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.clicked)
    TextView clicked;
    @BindView(R2.id.status)
    TextView status;
    /**
     * Null with the one-argument constructor, which selects the fixed-radius image branch in
     * setData.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollComplex scrollComplex;

    public ScrollComplexItemHolder(View itemView) {
        super(itemView);
    }

    public ScrollComplexItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollComplex scrollComplex) {
        super(itemView);
        this.scrollComplex = scrollComplex;
    }

    @Override
    public void setData(BlockBean.ItemsBean item, int position) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout when the duration
        // string is empty.
        timeLayout.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        duration.setText(item.getDurationString());
        title.setText(item.getTitle());

        //标签处理
        if (item.getData_tags() != null && item.getData_tags().size() > 0 && !TextUtils.isEmpty(item.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.getData_tags().get(0).getTag_name());
            tag.setTextColor(item.getData_tags().get(0).getTag_type() == 0 ?
                    mContext.getResources().getColor(R.color.public_txt_gray) :
                    Color.parseColor("#ffaaa0"));
        } else {
            tag.setVisibility(View.GONE);
        }


        // The raw hit count is followed by a fixed suffix, so 120 shows as "120" plus that suffix.
        clicked.setText(item.getHits_fake() + "阅读");
        // A null or empty source name is shown as an empty string.
        source.setText(TextUtils.isEmpty(item.getReferer_name()) ? "" : item.getReferer_name());
        time.setText(DateFormatUtils.getNewsDateIndex20190610(item.getCreate_at()));

        // The status view's content is handed to LiveLayoutStatusUtil along with the item and
        // false.
        LiveLayoutStatusUtil.setLayout(status, item, false);

        // The entry's styles are applied after the texts are set. The image always comes from
        // getImageURL. Its radius comes from the entry through dp2px here, while the else branch
        // passes 3 directly.
        if (scrollComplex != null) {
            ViewStyleUtil.setImageView(gifImageView, scrollComplex.getImg());//设置图片的样式
            ViewStyleUtil.setTextView(duration, scrollComplex.getVideoDuration());
            ViewStyleUtil.setTextView(title, scrollComplex.getTitle());
            ViewStyleUtil.setTextView(time, scrollComplex.getTime());
            ViewStyleUtil.setTextView(source, scrollComplex.getReferer());
            ViewStyleUtil.setTextView(clicked, scrollComplex.getRead());
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), item.getImageURL(), DisplayUtil.dp2px(gifImageView.getContext(), scrollComplex.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, item.getImageURL(), 3, 0, gifImageView);
        }
    }
}
