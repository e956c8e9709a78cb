/*
 * Renders a block as the common head followed by a logo, a cover image, the block's name and its
 * intro. The base class fills the head first. The cover falls back to the zhengqing_default
 * drawable, while the logo load passes no placeholder.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListTitleHolder extends BaseHolderWithCommonHead {


    @BindView(2131493417)
    ImageView logo;
    @BindView(2131493525)
    TextView name;
    @BindView(2131493253)
    TextView intro;
    @BindView(2131492971)
    ImageView img;

    public PoliticalSituationSubjectListTitleHolder(View view) {
        super(view);
    }

    @Override
    public void setData(BlockBean bean, int listOrder) {
        super.setData(bean, listOrder);
        EasyGlide.loadImage(mContext, bean.getLogo(), logo);
        EasyGlide.loadImage(mContext, bean.getCover(), img, R.drawable.zhengqing_default);
        // A null intro or name is shown as empty text.
        intro.setText(bean.getIntro());
        name.setText(bean.getName());
    }
}
