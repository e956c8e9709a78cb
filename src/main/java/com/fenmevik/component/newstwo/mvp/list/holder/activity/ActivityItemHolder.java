/*
 * Binds one activity entry with a large cover image and its title inside. When the block has an
 * inside-title activity style, it styles the container, cover, title, status and date views. It
 * loads the cover with rounded corners if the style's radius is zero or more; otherwise the cover
 * loads plainly. It then sets the title, the start-end date range, a status label computed from
 * the status code and the current time, and a click handler on the root view that dispatches the
 * detail page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(2131493858)
    AppCompatTextView title;
    @BindView(2131492919)
    AppCompatImageView cover;
    @BindView(2131492925)
    AppCompatTextView date;
    @BindView(2131492924)
    AppCompatTextView status;
    @BindView(2131493050)
    LinearLayout content;

    /**
     * Found by id in the constructor rather than through a binding; it receives the click handler.
     */
    ConstraintLayout root;

    public ActivityItemHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, final int position) {
        final LayoutConfigEntity2.NewsListBean.RecommendBean newsListBean = ViewStyleUtil.getRecommend(data.getBlockId());
        if (newsListBean != null && newsListBean.getBigImageActivityTitleInside() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivityTitleInside bigImageTitleInside = newsListBean.getBigImageActivityTitleInside();
            ViewStyleUtil.setContentView(this.content, bigImageTitleInside);
            ViewStyleUtil.setImageView(cover, bigImageTitleInside.getImg());
            ViewStyleUtil.setTextView(title, bigImageTitleInside.getTitle());
            ViewStyleUtil.setTextView(status, bigImageTitleInside.getStatus());
            ViewStyleUtil.setTextView(date, bigImageTitleInside.getTime());
            // The radius from the image style is converted from dp to pixels and passed to the
            // rounded-corner load; a negative radius falls back to a plain load.
            int radius =  bigImageTitleInside.getImg().getChild().getRadius();
            if (bigImageTitleInside.getImg().getChild().getRadius()>=0){
                EasyGlide.loadRoundCornerImage(mContext,data.getImageURL(), DisplayUtil.dp2px(cover.getContext(),radius),0,cover);
            }else {
                EasyGlide.loadImage(this.mContext, data.getImageURL(), this.cover);
            }
        } else {
            EasyGlide.loadImage(this.mContext, data.getImageURL(), this.cover);
        }



        // This runs after the style calls, so the item's own text is what stays on screen; a null
        // title becomes an empty string.
        title.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());

        // Start and end times are formatted with the year.month.day pattern and joined with a bare
        // hyphen.
        String sdf = DateFormatUtils.TimeFormat(data.getStart_time(), "yyyy.MM.dd");
        String sdf2 = DateFormatUtils.TimeFormat(data.getEnd_time(), "yyyy.MM.dd");
        date.setText(sdf+"-"+sdf2);

        // Only status 0 and 1 set the label, so other values leave it empty. Under status
        // 1 the three checks are separate ifs: past the end, inside the window, and before the
        // start. At exactly the start or end second none of them match. Inside the window, a
        // signup flag other than 0 or 1 also sets nothing.
        status.setText("");
        if (data.getStatus() == 0) {
            status.setText("未开始");
        } else if (data.getStatus() == 1) {
            // current time in seconds, compared with the item's start and end times
            long currentTime = System.currentTimeMillis() / 1000;
            // Worked case: with start 100, end 200 and now 150, only the middle check matches,
            // which gives the sign-up label when is_signup is 0. With now 250, only this check
            // matches.
            if (currentTime > data.getEnd_time()) {
                status.setText("已结束");
            }
            if (currentTime > data.getStart_time() && currentTime < data.getEnd_time()) {
                if (data.getIs_signup() == 0) {
                    status.setText("报名");
                } else if (data.getIs_signup() == 1) {
                    status.setText("已报名");
                }
            }

            if (currentTime < data.getStart_time()) {
                status.setText("未开始");
            }
        }
        // Set on every bind so the listener captures the current item.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
            }
        });
    }
}
