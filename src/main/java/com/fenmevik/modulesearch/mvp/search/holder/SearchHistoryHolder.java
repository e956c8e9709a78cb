/*
 * Holds the views of one search-history row and puts the HistorySearch title into the content
 * text; the remove icon is only bound here and exposed as a public field.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

public class SearchHistoryHolder extends BaseViewHolder<HistorySearch> {


    @BindView(R2.id.remove)
    public ImageView remove;
    @BindView(R2.id.content)
    public TextView content;
    public SearchHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HistorySearch mData, int position) {
        content.setText(mData.getTitle());
    }

}
