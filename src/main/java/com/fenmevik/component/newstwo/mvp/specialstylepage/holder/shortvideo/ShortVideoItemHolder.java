/*
 * Binds a short-video item in a two-column layout. It styles the title and view-count text from
 * the first matching waterfall-flow config, loads the thumbnail at a fixed column width, and then
 * fills in the text. The width is computed once per holder in the constructor, and every setData
 * reuses it.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class ShortVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.visit)
    TextView visit;
    @BindView(R2.id.root)
    LinearLayout rootView;

    /**
     * Target image width in pixels: half the screen width minus 16dp. For example, a 1080px screen
     * at density 3 gives 540 - 48 = 492.
     */
    private int width;

    public ShortVideoItemHolder(View itemView) {
        super(itemView);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        width = screenWidth/2 - DisplayUtil.dp2px(mContext,16);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        LayoutConfigEntity2.NewsListBean.InformationFlowBean informationFlow = ViewStyleUtil.getInformationFlow();
        if(informationFlow!=null && informationFlow.getWaterfallFlows()!=null && informationFlow.getWaterfallFlows().size()>0){
            // Config ids are turned into strings and compared with the item's block id. Every
            // matching entry is applied in list order, so a later match overrides an earlier one.
            // With no config, the text views keep their layout styling.
            for (LayoutConfigEntity2.NewsListBean.InformationFlowBean.WaterfallFlow power : informationFlow.getWaterfallFlows()) {
                if(TextUtils.equals(""+power.getId(),bean.getBlockId())){
                    ViewStyleUtil.setTextView(title,power.getTitle());
                    ViewStyleUtil.setTextView(visit,power.getRead());
                }
            }
        }
        Glide.with(mContext).load(bean.getThumb())
                .override(width, Integer.MAX_VALUE)
                .fitCenter()//为了控制宽度，图片缩放后的高度会跟随百分比变化，如果想调节图片的高度可以使用centerCrop，高度不变宽度等比增减
                .into(imageView);
        // The text is set after styling, so the config changes only appearance and the content
        // always comes from the item.
        title.setText(bean.getTitle());
        // The fake hit count is shown directly with a suffix appended. A null count becomes the
        // text "null".
        visit.setText(bean.getHits_fake()+"在看");
    }

}
