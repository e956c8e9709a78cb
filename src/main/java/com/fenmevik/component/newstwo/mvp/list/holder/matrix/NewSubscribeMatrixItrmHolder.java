/*
 * Fills one matrix entry with a circular logo and the item's title.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubscribeMatrixItrmHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.logo)
    AppCompatImageView logo;

    public NewSubscribeMatrixItrmHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int listOrder) {
        // A null or empty logo URL falls back to the bundled loading drawable. It is
        // circle-cropped through Glide, so it has the same circular shape as the logos EasyGlide
        // loads.
        if (TextUtils.isEmpty(bean.getLogo())) {
            Glide.with(mContext)
                    .load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
        } else {
            EasyGlide.loadCircleImage(mContext, bean.getLogo(), logo);
        }

        // The title is set as given, and a null title shows as empty text.
        name.setText(bean.getTitle());

    }
}
