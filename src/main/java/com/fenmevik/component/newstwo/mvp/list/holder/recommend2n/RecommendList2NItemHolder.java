/*
 * Binds one recommendation grid cell: a rounded image, title, duration badge, first tag, read
 * count, time and live status. Style overrides are looked up in the information-flow config by
 * item id. They are applied before the item's values are written, so the config decides the style
 * and the item decides the content. The image is loaded exactly once: with the matched entry's dp
 * radius if an entry matched, otherwise with the default radius.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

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
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 精彩推荐 item
 */
public class RecommendList2NItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.gifImageView)
    ImageView  gifImageView;
    @BindView(R2.id.tv_title)
    TextView   title;
    @BindView(R2.id.duration)
    TextView   duration;
    @BindView(R2.id.timeLayout)
    CardView   timeLayout;
    @BindView(R2.id.tv_time)
    TextView   time;
    @BindView(R2.id.tv_read)
    TextView   clicked;
    @BindView(R2.id.tv_tag)
    TextView   tag;
    @BindView(R2.id.tv_status)
    TextView   status;


    public RecommendList2NItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The config is read again on every bind, so a config change shows up the next time a cell
        // is bound.
        LayoutConfigEntity2.NewsListBean.InformationFlowBean informationFlow = ViewStyleUtil.getInformationFlow();
        // Per-item styling comes from config entries whose numeric id, turned into a string,
        // equals the item's id. If the list exists but no entry matches, the default load below
        // is used.
        boolean imageLoaded = false;
        if (informationFlow != null && informationFlow.getRecommend2NS() != null && informationFlow.getRecommend2NS().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.InformationFlowBean.Recommend2N s : informationFlow.getRecommend2NS()) {
                // The loop does not break, so if several entries share the id, each one is applied
                // in turn and the last one's styles and image load win.
                if (TextUtils.equals(s.getId() + "", data.getId())) {
                    ViewStyleUtil.setTextView(duration,s.getVideoDuration());
                    ViewStyleUtil.setTextView(title,s.getTitle() );
                    ViewStyleUtil.setTextView(time,s.getTime());
                    ViewStyleUtil.setTextView(clicked,s.getRead());
                    ViewStyleUtil.setTextView(status,s.getStatus());
                    // The configured radius is in dp and is converted to pixels for this screen
                    // before it is passed to the loader.
                    EasyGlide.loadRoundCornerImage(gifImageView.getContext(), data.getImageURL(), DisplayUtil.dp2px(gifImageView.getContext(), s.getImg().getChild().getRadius()), 0, gifImageView);
                    imageLoaded = true;
                }
            }
        }
        if (!imageLoaded) {
            // With no config list or no matching entry, a fixed radius of 3 is passed without dp
            // conversion.
            EasyGlide.loadRoundCornerImage(mContext, data.getImageURL(), 3, 0, gifImageView);
        }

        // INVISIBLE keeps the badge's space in the layout, so cells with and without a duration
        // keep the same layout.
        timeLayout.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        duration.setText(data.getDurationString());
        title.setText(data.getTitle());

        //是否有标签
        if (data.getData_tags() != null && data.getData_tags().size() > 0 && !TextUtils.isEmpty(data.getData_tags().get(0).getTag_name())) {
            // Only the first tag is shown. The condition above means a list whose first tag has an
            // empty name hides the tag, even if later tags have names.
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getData_tags().get(0).getTag_name());
            // A tag_type of 0 uses the gray resource color. Any other value uses the fixed hex
            // color.
            tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0 ? mContext.getResources().getColor(R.color.public_txt_gray) :
                    Color.parseColor("#ffaaa0"));
        } else {
            tag.setVisibility(View.GONE);
        }


        // The count shown is hits_fake with the read label appended, for example 120 gives
        // "120阅读".
        clicked.setText(data.getHits_fake() + "阅读");

        //一直显示时间
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));
        //直播状态
        LiveLayoutStatusUtil.setLayout(status,data,false);
    }
}
