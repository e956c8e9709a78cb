/*
 * Draws one cell of the round navigation grid: the item's thumbnail goes into logo through
 * EasyGlide with the holder's context, and the item's title into the label.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class OldMicroMatrixRoundNavigationGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    @BindView(R2.id.logo)
    public ImageView logo;
    @BindView(2131493342)
    public AppCompatTextView title;

    public OldMicroMatrixRoundNavigationGridItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

        // Both views are set on every bind, replacing what the previous item put there.
        EasyGlide.loadImage(mContext, data.getThumb(), logo);
        title.setText(data.getTitle());
    }
}
