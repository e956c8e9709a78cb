/*
 * Binds one programme entry to a list row: its play time formatted as HH:mm, its title, a status
 * label, and a text colour chosen by whether the entry is selected.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import butterknife.BindView;

/**
 * 节目单的一行：时间、节目名、状态；正在播放的一行高亮
 */
public class ZhiBoRoomHolder extends BaseViewHolder<TvProgram.ProgramBean.ListBean> {
    /**
     * Indexed by program status code: codes 1, 2 and 3 give the three labels, and code 0 gives an
     * empty label.
     */
    private static final String[] STATUS = {"", "回看", "直播中", "未开播"};

    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.status)
    TextView status;

    public ZhiBoRoomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TvProgram.ProgramBean.ListBean data, int position) {
        time.setText(DateFormatUtils.TimeFormat(data.getPlay_time(), "HH:mm"));
        title.setText(data.getProgram_title());
        // Codes of 4 or more fall outside the table and show no label.
        status.setText(data.getProgram_status() < STATUS.length ? STATUS[data.getProgram_status()] : "");
        int color = data.isSelect() ? Color.parseColor("#D81E06") : Color.parseColor("#222222");
        title.setTextColor(color);
        time.setTextColor(color);
    }
}
