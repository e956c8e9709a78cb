/*
 * Shows one point rule with today's progress in a two-text row, inflated from the same item layout
 * as the plain rule row and not attached to the parent.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * 今日任务：规则与今日完成次数
 */
public class MyPointsRuleTodayHolder extends BaseViewHolder<UserTodayPointBean> {

    public MyPointsRuleTodayHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_two_text, parent, false));
    }

    /**
     * For name "Share", integration 5, todayTimes 1 and maxTimes 3, the row reads "Share  +5" and
     * "已完成 1/3".
     */
    @Override
    public void setData(UserTodayPointBean data, int position) {
        ((TextView) getView(R.id.item_name)).setText(data.getName() + "  +" + data.getIntegration());
        ((TextView) getView(R.id.item_value)).setText("已完成 " + data.getTodayTimes() + "/" + data.getMaxTimes());
    }
}
