/*
 * Binds one Tip to a list row showing the poster's username, the tip content in the title view,
 * the creation date formatted as four-digit year, month and day joined by dots, and the tip image.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder2 extends BaseViewHolder<Tip> {

    @BindView(2131493174)
    public ImageView factImg;
    @BindView(2131493567)
    public AppCompatTextView date;
    @BindView(2131493597)
    public AppCompatTextView title;
    @BindView(2131493583)
    public AppCompatTextView nickName;

    public FactListHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Tip entity, int position) {
        nickName.setText(entity.getUsername());
        title.setText(entity.getContent());
        date.setText(DateFormatUtils.TimeFormat(Long.valueOf(entity.getCreate_at()), "yyyy.MM.dd"));
        // Loads the image with the mContext held by the base holder and, unlike FactListHolder,
        // sets no placeholder or error drawable.
        EasyGlide.loadImage(mContext, entity.getImage(), factImg);
    }
}
