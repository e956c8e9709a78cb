/*
 * View holder that shows one TipTag's name in a TextView that Butter Knife binds through
 * @BindView.
 */
package com.fenmevik.component.fact.mvp2.submitFact.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp2.bean.TipTag;

public class TipTagHolder extends BaseViewHolder<TipTag> {

    @BindView(R2.id.name)
    public TextView name;

    private int width;

    public TipTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TipTag tag, int position) {
        // Prefixes the name with a hash and a space, so a tag named "news" shows as "# news".
        name.setText("# " + tag.getName());
    }
}
