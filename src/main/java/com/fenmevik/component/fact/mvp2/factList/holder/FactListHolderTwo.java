/*
 * Binds one Tip to a list item view showing the author name, content text, creation date, a
 * content image and an avatar. The constructor works out a target image width once for each
 * holder. setData fills the text fields and starts two asynchronous image loads for each bound
 * item.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolderTwo extends BaseViewHolder<Tip> {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.fact_img)
    public ImageView factImg;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.time)
    public TextView time;

    // Half the screen width minus a 16dp margin
    private int width;

    public FactListHolderTwo(View view) {
        super(view);
        // This depends only on the display, so it is computed once here and reused on every bind.
        width = mContext.getResources().getDisplayMetrics().widthPixels/2 - DisplayUtil.dp2px(mContext,16f);
    }

    @Override
    public void setData(Tip data, int position) {
        name.setText(data.getUsername());
        title.setText(data.getContent());
        time.setText(DateFormatUtils.TimeFormat(Long.valueOf(data.getCreate_at()),"yyyy.MM.dd"));

        Glide.with(mContext)
                .load(data.getImage())
                .override(width, Integer.MAX_VALUE)
                .fitCenter()
                .into(factImg);
        // The avatar goes through EasyGlide with no explicit size, unlike the content image.
        EasyGlide.loadImage(mContext, data.getUseravatar(), head);
    }
}
