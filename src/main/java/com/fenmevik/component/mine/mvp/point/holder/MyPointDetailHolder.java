/*
 * Shows one point record in the shared two-text row, with the name and time on the left and the
 * signed amount on the right.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;

/**
 * 一条积分收支
 */
public class MyPointDetailHolder extends BaseViewHolder<UserPointDetailBean.ListBean> {

    public MyPointDetailHolder(ViewGroup parent) {
        // With attachToRoot set to false, the row takes the parent's layout params without being
        // added to the parent.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_two_text, parent, false));
    }

    /**
     * Only amounts above zero get a plus sign, and negatives already carry their minus, so 10
     * shows +10, -5 shows -5 and 0 shows 0.
     */
    @Override
    public void setData(UserPointDetailBean.ListBean data, int position) {
        ((TextView) getView(R.id.item_name)).setText(data.getName() + "  " + data.getCreatedTime());
        ((TextView) getView(R.id.item_value)).setText((data.getIntegration() > 0 ? "+" : "") + data.getIntegration());
    }
}
