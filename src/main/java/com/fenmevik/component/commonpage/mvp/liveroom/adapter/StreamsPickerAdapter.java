/*
 * Binds a list of streams to LiveChannelItemHolder rows and highlights the row whose position
 * equals mSelected. Changing the selection rebinds every row, so the old highlight is cleared as
 * the new one is drawn.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.LiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * 机位选择：选中的一项高亮
 */
public class StreamsPickerAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.StreamsBean> {
    /**
     * Starts at 0, so the first stream is highlighted before any selection; a value outside the
     * list highlights no row.
     */
    private int mSelected;

    public StreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        super(data, R.layout.commonpage_item_live_channel);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
        return new LiveChannelItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((LiveChannelItemHolder) holder).setSelectedStatus(position == mSelected);
    }

    public void setmSelected(int selected) {
        mSelected = selected;
        // Rebinds every row because the previously selected position is not kept, so only a full
        // refresh clears its highlight.
        notifyDataSetChanged();
    }
}
