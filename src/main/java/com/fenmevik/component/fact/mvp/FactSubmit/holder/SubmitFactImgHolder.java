/*
 * Binds one MediaSelectorFile to a list cell. A path of "default" shows the add icon and hides the
 * delete button. Any other path is loaded into the image through EasyGlide, with delete shown.
 * Video entries also show an overlay with the duration formatted by DateUtils.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

public class SubmitFactImgHolder extends BaseViewHolder<MediaSelectorFile> {

    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.isVideo)
    RelativeLayout isVideo;
    @BindView(R2.id.delete)
    public AppCompatImageButton delete;
    @BindView(R2.id.duration)
    TextView duration;

    public SubmitFactImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MediaSelectorFile data, int position) {
        // "default" marks the placeholder entry rather than a real file. data.path must be
        // non-null here, or equals throws.
        if (data.path.equals("default")) {
            img.setImageResource(R.drawable.ico_factimg_add);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so placeholder
            // and real cells line up.
            delete.setVisibility(View.INVISIBLE);
        } else {
            EasyGlide.loadImage(img.getContext(), data.path, img);
            delete.setVisibility(View.VISIBLE);
        }

        // Visibility is set in both branches because a recycled holder keeps whatever state the
        // item it last showed left behind.
        if (!data.isVideo) {
            isVideo.setVisibility(View.GONE);
        } else {
            isVideo.setVisibility(View.VISIBLE);
            duration.setText(DateUtils.videoDuration(data.duration));
        }

    }

}
