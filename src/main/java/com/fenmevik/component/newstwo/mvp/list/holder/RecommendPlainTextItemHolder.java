/*
 * Binds a text-only recommendation row. After the base setData, a PlainText section in the block's
 * config, if present, styles the container, title, read count, referer, tag and time. The whole
 * row then opens the item's detail on tap. Without that config section, the text views keep the
 * state they had after the base call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class RecommendPlainTextItemHolder extends BaseRecommendHolder {

    /**
     * ARouter's autowiring fills this from the named route; only the row's click listener reads
     * it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.content)
    RelativeLayout content;

    public RecommendPlainTextItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The base call comes first, so the config styling below overrides it, and the tag check
        // below sees the visibility it left.
        super.setData(data,position);

        //region UI配置布局
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
        // Only the presence of the PlainText section is checked; no display type picks the branch
        // here.
        if(recommend!=null && recommend.getPlainText()!=null){
            LayoutConfigEntity2.NewsListBean.RecommendBean.PlainText plainText = recommend.getPlainText();

            // The config applies in a fixed order: container, title, read count, referer, tag,
            // then time.
            ViewStyleUtil.setContentView(content,plainText);
            ViewStyleUtil.setTextView(tvItemTitle, plainText.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked,plainText.getRead());
            ViewStyleUtil.setTextView(source, plainText.getReferer());
            // A tag that is already showing forces the config's tag style to visible for this
            // call only, so setTextView styles it and does not hide it; the shared config is set
            // back afterwards.
            if(tag.getVisibility()==View.VISIBLE){
                int configVisible = plainText.getTag().getStyle().getVisible();
                plainText.getTag().getStyle().setVisible(1);
                ViewStyleUtil.setTextView(tag, plainText.getTag());
                plainText.getTag().getStyle().setVisible(configVisible);
            }else{
                ViewStyleUtil.setTextView(tag, plainText.getTag());
            }
            ViewStyleUtil.setTextView(tvTime, plainText.getTime());

        }
        //endregion

        itemView.setOnClickListener(v -> {
            // Each bind replaces the listener, and the new one captures this bind's data, so a
            // reused row opens the item it shows.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
        });
    }
}
