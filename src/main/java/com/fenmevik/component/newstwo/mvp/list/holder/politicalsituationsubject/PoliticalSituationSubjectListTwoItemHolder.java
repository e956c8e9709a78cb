/*
 * Binds one item of the political-affairs subject list: the item's thumb is loaded into the logo
 * and its title and intro fill the two text views. When a menu-button config is passed to the
 * constructor, its title and intro styles are applied to those views before the item text is set.
 * The intro view is hidden whenever the item has no intro.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 政情专题
 */
public class PoliticalSituationSubjectListTwoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.tv_intro)
    TextView intro;

    /**
     * Optional style config. It stays null when the one-argument constructor is used, and then
     * setData applies no config styling.
     */
    private LayoutConfigEntity2.NewsListBean.NavigationIconBean.PoliticalMenuButton political;

    public PoliticalSituationSubjectListTwoItemHolder(View itemView) {
        super(itemView);

    }

    public PoliticalSituationSubjectListTwoItemHolder(View itemView,
                                                      LayoutConfigEntity2.NewsListBean.NavigationIconBean.PoliticalMenuButton political) {
        super(itemView);
        this.political=political;
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Styling comes first so that the text set below is shown in the configured style. The
        // config supplies only the style and none of the text content.
        if(political!=null){
            ViewStyleUtil.setTextView(name,political.getTitle());
            ViewStyleUtil.setTextView(intro,political.getIntro());
        }
        EasyGlide.loadImage(mContext,data.getThumb(),logo);
        name.setText(TextUtils.isEmpty(data.getTitle())?"":data.getTitle());
        // A null or empty intro becomes "" here, and the line below then hides the view.
        intro.setText(TextUtils.isEmpty(data.getIntro())?"":data.getIntro());

        //判断是否需要简介
        intro.setVisibility(TextUtils.isEmpty(data.getIntro())?View.GONE:View.VISIBLE);
    }
}
