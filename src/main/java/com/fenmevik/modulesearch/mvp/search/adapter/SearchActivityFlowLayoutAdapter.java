/*
 * Turns an array of strings into tag views for a flow layout. For each position the tag library
 * asks for, it inflates one text view from the hot-tag layout and gives it that string.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 热门搜索词标签
 */
public class SearchActivityFlowLayoutAdapter extends TagAdapter<String> {
    private final Context mContext;

    public SearchActivityFlowLayoutAdapter(Context context, String[] datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Passing false keeps the inflated view unattached, so the flow layout can add it itself.
        TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_item_hot_tag, parent, false);
        tag.setText(s);
        return tag;
    }
}
