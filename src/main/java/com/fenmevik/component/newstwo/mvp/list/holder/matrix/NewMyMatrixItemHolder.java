/*
 * Binds a followed item row like NewMatrixItemHolder, but here add_matrix is a TextView whose
 * label and background show the follow state. setData stores the item, fills the logo, title and
 * intro, then calls updateSubscribe with the item's flag. updateSubscribe is public and writes the
 * flag back into the stored item, so calling it after a change keeps the row and its data in step.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMyMatrixItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.logo)
    AppCompatImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    /**
     * Public, so code outside the holder can reach the button.
     */
    @BindView(R2.id.add_matrix)
    public AppCompatTextView addMatrix;


    public NewMyMatrixItemHolder(View view) {
        super(view);
    }

    /**
     * Kept so updateSubscribe can write the new state into the bound item.
     */
    private NewsListEntity.BlockBean.ItemsBean data;

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        this.data = data;
        // A null or empty logo shows the loading drawable, cropped to a circle.
        if (TextUtils.isEmpty(data.getLogo())) {
            Glide.with(mContext)
                    .load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
        } else {
            EasyGlide.loadCircleImage(mContext, data.getLogo(), logo);
        }

        if (TextUtils.isEmpty(data.getIntro())) {
            intro.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) name.getLayoutParams();
            layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            name.setLayoutParams(layoutParams);
        } else {
            intro.setVisibility(View.VISIBLE);
        }

        name.setText(data.getTitle());
        intro.setText(data.getIntro());

        // The item's own flag drives the first render of the button.
        updateSubscribe(data.getIssubscribe());
    }

    /**
     * setData must have run first, because the last line writes to data. A type of 0 shows "+关注"
     * on the global-colour background and 1 shows "已关注" on gray; any other value leaves the button
     * unchanged but is still stored.
     */
    public void updateSubscribe(int type) {
        if (type == 0) {
            addMatrix.setText("+关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_globalcolor_yuanjiao);
        } else if (type == 1) {
            addMatrix.setText("已关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_gray_yuanjiao);
        }
        data.setIssubscribe(type);
    }

}
