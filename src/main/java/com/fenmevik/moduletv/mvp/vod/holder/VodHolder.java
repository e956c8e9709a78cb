/*
 * Binds one VodBean to a grid cell. Its cover loads into the image view through EasyGlide using
 * the view's own context, and its name becomes the title text; position is not used.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder extends BaseViewHolder<VodBean> {

    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.titleTextView)
    TextView titleTextView;

    public VodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodBean data, int position) {

        EasyGlide.loadImage(imageView.getContext(), data.getCover(), imageView);
        titleTextView.setText(data.getName());
    }
}
