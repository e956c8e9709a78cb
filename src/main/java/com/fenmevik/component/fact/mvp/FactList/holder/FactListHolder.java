/*
 * Binds one Tip to a list row showing its image, review status label, title and creation date.
 * setData checks the status three times, for the icon, label text and label color, so a status of
 * 1 gives the approved look and every other value, including 0 or an unknown code, gives the
 * pending look.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

public class FactListHolder extends BaseViewHolder<Tip> {
    @BindView(2131493174)
    public ImageView factImg;
    @BindView(2131493074)
    public AppCompatTextView title;
    @BindView(2131493068)
    public AppCompatTextView date;
    @BindView(2131493073)
    TextView status;

    public FactListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Tip entity, int position) {
        // Approved tips use the regular icon, pending ones the "in process" icon
        int imgId = (entity.getStatus() == 1 ? R.drawable.commonpage_ico_fact: R.drawable.commonpage_ico_fact_process);
        // The status icon is both the placeholder and the error image, so it shows while the
        // remote image loads and stays if the load fails.
        Glide.with(factImg.getContext())
                .load(entity.getImage())
                .placeholder(imgId)
                .error(imgId)
                .into(factImg);

        status.setText(entity.getStatus() == 1?"审核通过":"审核中");
        status.setTextColor(Color.parseColor(entity.getStatus() == 1?"#0A9C4D":"#CF6B08"));
        // Visibility is set on every bind, so a reused row shows the label no matter how it was
        // last drawn.
        status.setVisibility(View.VISIBLE);
        title.setText(entity.getTitle());
        date.setText(DateFormatUtils.getNewsDateIndex20190610(Long.valueOf(entity.getCreate_at())));

    }
}
