/*
 * Shows a block's header: its name and intro in two labels and its logo loaded through EasyGlide,
 * with no click handling.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMatrixListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.describe)
    TextView describe;

    public NewMatrixListTitleHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Each call overwrites all three views, so a reused holder keeps nothing from the block it
        // showed before.
        name.setText(data.getName());
        describe.setText(data.getIntro());
        EasyGlide.loadImage(imageView.getContext(), data.getLogo(), imageView);
    }
}
