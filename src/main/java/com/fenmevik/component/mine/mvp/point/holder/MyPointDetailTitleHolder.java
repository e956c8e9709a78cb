/*
 * Shows a date heading in the same two-text row layout as the point records, with the right-hand
 * text left empty.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailTitleBean;

/**
 * 积分收支的日期标题
 */
public class MyPointDetailTitleHolder extends BaseViewHolder<UserPointDetailTitleBean> {

    public MyPointDetailTitleHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_two_text, parent, false));
    }

    /**
     * The value text is set to an empty string so nothing appears on the right of a heading row.
     */
    @Override
    public void setData(UserPointDetailTitleBean data, int position) {
        ((TextView) getView(R.id.item_name)).setText(data.getCreatedOnlyDate());
        ((TextView) getView(R.id.item_value)).setText("");
    }
}
