/*
 * Fills one row of the horizontal micro-matrix strip from an item: cover image through EasyGlide,
 * title, read count, and the text from getTagAndPublishTimeWithLine.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(2131493267)
    ImageView coverImageView;
    @BindView(2131493270)
    TextView titleTextView;
    @BindView(2131493268)
    TextView showNumTextView;
    @BindView(2131493269)
    TextView timeTextView;


    public NewMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(coverImageView.getContext(), data.getThumb(), coverImageView);
        titleTextView.setText(data.getTitle());
        // The getHits_fake value is shown with 阅 appended; for example a value of 120 displays as
        // "120阅".
        showNumTextView.setText(data.getHits_fake() + "阅");
        timeTextView.setText(data.getTagAndPublishTimeWithLine());
    }

}
