/*
 * Binds one activity entry in list form: a large image, a title, a time range and an action
 * button. With a big-image activity style for the block, it styles the container, image, title and
 * time views. It loads the image with rounded corners when the style radius is zero or more;
 * otherwise it loads plainly. The button's text, clickability and background are then chosen from
 * the status code, the signup flag and the current time in seconds. A tap on the content view
 * dispatches the detail page.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class ActivityListHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * These fields are public, so code outside the holder can reach these views.
     */
    @BindView(2131493861)
    public AppCompatTextView title;
    @BindView(2131493853)
    public AppCompatTextView time;
    @BindView(2131493000)
    public AppCompatButton btn;
    @BindView(2131493050)
    public RelativeLayout content;
    @BindView(2131493240)
    ImageView imageView;

    public ActivityListHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        final LayoutConfigEntity2.NewsListBean.RecommendBean newsListBean = ViewStyleUtil.getRecommend(data.getBlockId());
        if (newsListBean != null && newsListBean.getBigImageActivity() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivity bigImageTitleBottom = newsListBean.getBigImageActivity();
            ViewStyleUtil.setContentView(this.content, bigImageTitleBottom);
            ViewStyleUtil.setImageView(imageView, bigImageTitleBottom.getImg());
            ViewStyleUtil.setTextView(title, bigImageTitleBottom.getTitle());
            ViewStyleUtil.setTextView(time, bigImageTitleBottom.getTime());
            // With a negative radius, or with no style at all, the image gets a plain load.
            // Otherwise the radius is converted from dp to pixels for rounded corners.
            int radius =  bigImageTitleBottom.getImg().getChild().getRadius();
            if (bigImageTitleBottom.getImg().getChild().getRadius()>=0){
                EasyGlide.loadRoundCornerImage(mContext,data.getImageURL(), DisplayUtil.dp2px(imageView.getContext(),radius),0,imageView);
            }else {
                EasyGlide.loadImage(this.mContext, data.getImageURL(), this.imageView);
            }
        } else {
            EasyGlide.loadImage(this.mContext, data.getImageURL(), this.imageView);
        }
        title.setText(data.getTitle());

        String sdf = DateFormatUtils.TimeFormat(data.getStart_time(), "yyyy.MM.dd");
        String sdf2 = DateFormatUtils.TimeFormat(data.getEnd_time(), "yyyy.MM.dd");
        // The range is shown after a fixed label, with the two formatted dates joined by a hyphen.
        time.setText("时间：" + sdf + "-" + sdf2);

        // Only an open activity that is not yet signed up gets a clickable button with the
        // global-colour background. Every other handled state disables clicks and uses the
        // background-colour drawable. Other status values leave the button empty and disabled.
        btn.setText("");
        // Clickability and background are reset before the checks because holders are reused.
        // Without the reset, a row could keep the clickable state of an earlier open activity.
        btn.setClickable(false);
        btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
        // Status 0 shows the not-started label without checking the clock.
        if (data.getStatus() == 0) {
            btn.setText("未开始");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
        } else if (data.getStatus() == 1) {
            // current time in seconds, compared with the item's start and end times
            long currentTime = System.currentTimeMillis() / 1000;
            // These are separate ifs, not else-if. At exactly the start or end second no branch
            // matches and the button stays empty and disabled. The same holds for a signup flag
            // other than 0 or 1.
            if (currentTime > data.getEnd_time()) {
                btn.setText("已结束");
                btn.setClickable(false);
                btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            }
            // Worked case: start 100, end 200, now 150 and is_signup 0 give the only clickable
            // state. The same times with is_signup 1 give the signed-up label, and the button
            // stays disabled.
            if (currentTime > data.getStart_time() && currentTime < data.getEnd_time()) {
                if (data.getIs_signup() == 0) {
                    btn.setText("报名");
                    btn.setClickable(true);
                    btn.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
                } else if (data.getIs_signup() == 1) {
                    btn.setText("已报名");
                    btn.setClickable(false);
                    btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                }
            }

            // Before the start time the button gets the same disabled not-started look as status
            // 0.
            if (currentTime < data.getStart_time()) {
                btn.setText("未开始");
                btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                btn.setClickable(false);
            }
        }

        // The detail click is on the content view and is set again on each bind, so it captures
        // the current item.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
            }
        });
    }
}
