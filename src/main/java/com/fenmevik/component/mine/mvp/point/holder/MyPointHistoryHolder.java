/*
 * Shows the points earned on one date in the shared two-text row, with the date on the left and
 * the amount on the right.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

/**
 * 某日所得积分
 */
public class MyPointHistoryHolder extends BaseViewHolder<UserPointHistory> {

    public MyPointHistoryHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_two_text, parent, false));
    }

    /**
     * The plus sign is added to every value, unlike in MyPointDetailHolder, which adds it only
     * above zero; for example, 20 shows +20.
     */
    @Override
    public void setData(UserPointHistory data, int position) {
        ((TextView) getView(R.id.item_name)).setText(data.getDate());
        ((TextView) getView(R.id.item_value)).setText("+" + data.getIntegration());
    }
}
