/*
 * Binds one sub-block to a text cell that shows its name; the town list grid uses it as its
 * per-cell holder.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class TownSubscribeListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @BindView(R2.id.name)
    public AppCompatTextView name;

    public TownSubscribeListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {
        name.setText(data.getName());
    }
}
