/*
 * Fills one card of the horizontal strip with a background image, a logo, a title and an intro.
 * Both constructors set the card's width to half of what is left after removing the two side
 * paddings and one 6dp gap from the screen width, so two cards fill a row. The two-argument form
 * also keeps a style entry. When that entry is present, it restyles the title and intro after
 * their text is set.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollPolitical;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {

    @BindView(2131493266)
    ImageView cover;
    @BindView(2131493417)
    ImageView logo;
    @BindView(2131493525)
    TextView name;
    @BindView(2131493253)
    TextView intro;
    @BindView(2131493675)
    ConstraintLayout constraintLayout;
    /**
     * Card width in pixels, computed once per holder.
     */
    private int width;
    private ScrollPolitical political;


    public PoliticalSituationSubjectListItemHolder(View view) {
        super(view);
        // Example: with a 1080px screen, a 30px padding dimension and 6dp at 18px, the width is
        // (1080 - 60 - 18) / 2 = 501px; the int cast drops any fraction.
        width = (int) ((ViewUtil.getScreenWidth(constraintLayout.getContext()) - (constraintLayout.getContext().getResources().getDimension(R.dimen.item_horizaton_paddding) * 2) - ViewUtil.dip2px(constraintLayout.getContext(), 6)) / 2f);
        // The width is fixed and the height wraps the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
    }

    public PoliticalSituationSubjectListItemHolder(View view, ScrollPolitical political) {
        super(view);
        // Same sizing as the one-argument constructor.
        width = (int) ((ViewUtil.getScreenWidth(constraintLayout.getContext()) - (constraintLayout.getContext().getResources().getDimension(R.dimen.item_horizaton_paddding) * 2) - ViewUtil.dip2px(constraintLayout.getContext(), 6)) / 2f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
        this.political = political;
    }

    @Override
    public void setData(BlockBean.ItemsBean bean, int listOrder) {
        // The background falls back to the zhengqing_default drawable, while no placeholder is
        // passed for the logo.
        EasyGlide.loadImage(mContext, bean.getBgimg(),cover, R.drawable.zhengqing_default);
        EasyGlide.loadImage(mContext, bean.getThumb(), logo);
        name.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        intro.setText(TextUtils.isEmpty(bean.getIntro()) ? "" : bean.getIntro());
        // Styling runs after the text is set. Holders made with the one-argument constructor leave
        // political null and skip this step.
        if (null != political) {
            ViewStyleUtil.setTextView(name, political.getTitle());
            ViewStyleUtil.setTextView(intro, political.getIntro());
        }

    }
}
