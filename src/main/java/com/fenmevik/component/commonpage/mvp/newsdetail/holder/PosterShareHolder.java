/*
 * Binds one poster-share option to a list row: setData puts the item's icon into the background of
 * iv_icon and its title into tv_title, using the views resolved by the @BindView ids.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.PosterShareBean;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class PosterShareHolder extends BaseViewHolder<PosterShareBean> {
    @BindView(R2.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R2.id.tv_title)
    public TextView tv_title;

    public PosterShareHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PosterShareBean data, int position) {
        // getIcon is passed to setBackgroundResource, so it has to be a drawable resource id, and
        // the image fills the view's background rather than its image source.
        iv_icon.setBackgroundResource(data.getIcon());
        tv_title.setText(data.getTitle());
    }
}
