/*
 * Binds one TipDetail row to a vertical column of pictures. The constructor finds the column in
 * the item view, and setData() hands it the tip's image list.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

/**
 * 爆料的图片
 */
public class FactDetailImgHolder extends BaseViewHolder<TipDetail> {
    public MessageVerticalPicturesLayout messagePicturesLayout;

    public FactDetailImgHolder(View itemView) {
        super(itemView);
        messagePicturesLayout = itemView.findViewById(R.id.commonpage_fact_pictures);
    }

    @Override
    public void setData(TipDetail data, int position) {
        // set() loops over this list, so setImageList must have given the tip a non-null list
        // before the row is bound.
        messagePicturesLayout.set(data.getImageList());
    }
}
