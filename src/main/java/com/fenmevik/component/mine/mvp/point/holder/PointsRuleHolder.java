/*
 * Shows one point rule as its name and its award terms in a two-text row, without today's
 * progress.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * 积分规则
 */
public class PointsRuleHolder extends BaseViewHolder<UserTodayPointBean> {

    public PointsRuleHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_two_text, parent, false));
    }

    /**
     * For integration 5 and maxTimes 3, the value reads "每次+5，每日3次". todayTimes is not used here.
     */
    @Override
    public void setData(UserTodayPointBean data, int position) {
        ((TextView) getView(R.id.item_name)).setText(data.getName());
        ((TextView) getView(R.id.item_value)).setText("每次+" + data.getIntegration() + "，每日" + data.getMaxTimes() + "次");
    }
}
