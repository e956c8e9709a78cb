/*
 * Lets the user reorder, add and remove channels in a dialog and reports the result by event bus.
 * Two lists, filled from the arguments, back two four-column grids; every click or drag mutates
 * these lists directly and then notifies the adapter that shares them. An edit toggle decides
 * whether tapping a selected channel removes it or jumps to it, and enables long-press dragging.
 * Changes are published only from onDismiss.
 */
package com.fenmevik.component.commonpage.mvp.channeldialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonsdk.core.EventBusHub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 频道管理：我的频道（编辑时点击移出、拖动排序，否则点击切换到该频道）和更多频道（点击加入）；
 * 关闭时有改动则把结果发给频道页
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment {
    /**
     * Both lists are shared by reference with their adapters, so any change here must be followed
     * by a notify call on the matching adapter.
     */
    private final List<Channel> mSelected = new ArrayList<>();
    private final List<Channel> mUnSelected = new ArrayList<>();
    /**
     * Id of the first channel added in this dialog; later additions do not replace it, and
     * removing that channel does not clear it.
     */
    private String mFirstAddChannelId;
    private boolean mEditing;
    /**
     * Set by any add, remove or drag and cleared once the result is posted, so closing without
     * edits posts nothing.
     */
    private boolean mChanged;
    private ChannelAdapter mSelectedAdapter;
    private ChannelAdapter mUnSelectedAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_channel, container, false);
        // Both lists must be present under these keys; the fields hold their own lists, but the
        // Channel objects are shared and get their select flag changed.
        List<Channel> selected = getArguments().getParcelableArrayList("dataSelected");
        List<Channel> unSelected = getArguments().getParcelableArrayList("dataUnSelected");
        mSelected.addAll(selected);
        mUnSelected.addAll(unSelected);

        RecyclerView selectedList = view.findViewById(R.id.channel_selected);
        RecyclerView unSelectedList = view.findViewById(R.id.channel_unselected);
        selectedList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        unSelectedList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mSelectedAdapter = new ChannelAdapter(mSelected, this::onSelectedClick);
        mUnSelectedAdapter = new ChannelAdapter(mUnSelected, this::onUnSelectedClick);
        selectedList.setAdapter(mSelectedAdapter);
        unSelectedList.setAdapter(mUnSelectedAdapter);
        // Dragging in all four directions is allowed on the selected grid only; the swipe flags
        // are 0, so onSwiped never fires.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press dragging works only while editing.
                return mEditing;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // The list is updated before the adapter is told, so the order posted on dismiss
                // matches what the user sees.
                Collections.swap(mSelected, from.getAdapterPosition(), to.getAdapterPosition());
                mSelectedAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                mChanged = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(selectedList);

        TextView edit = view.findViewById(R.id.channel_edit);
        edit.setOnClickListener(v -> {
            mEditing = !mEditing;
            edit.setText(mEditing ? R.string.commonpage_channel_done : R.string.commonpage_channel_edit);
        });
        view.findViewById(R.id.channel_close).setOnClickListener(v -> dismiss());
        return view;
    }

    private void onSelectedClick(int position) {
        // Outside edit mode a tap closes the dialog and posts the tapped channel's id; edits made
        // earlier are still posted by onDismiss.
        if (!mEditing) {
            String id = mSelected.get(position).getChannelId();
            dismiss();
            EventBus.getDefault().post(id, EventBusHub.COMMONPAGE_CHANNEL_POSITION_CHANGE_BY_CHANNELID);
        } else if (mSelected.size() > 1) {
            Channel channel = mSelected.remove(position);
            channel.setChannelSelect(false);
            // Removed channels go to the front of the more-channels list, added ones to the end of
            // the selected list.
            mUnSelected.add(0, channel);
            mChanged = true;
            mSelectedAdapter.notifyDataSetChanged();
            mUnSelectedAdapter.notifyDataSetChanged();
        }
    }

    private void onUnSelectedClick(int position) {
        Channel channel = mUnSelected.remove(position);
        channel.setChannelSelect(true);
        mSelected.add(channel);
        if (mFirstAddChannelId == null) {
            mFirstAddChannelId = channel.getChannelId();
        }
        mChanged = true;
        mSelectedAdapter.notifyDataSetChanged();
        mUnSelectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is reset before posting so a repeated dismiss does not send the same result
        // twice.
        if (mChanged) {
            mChanged = false;
            NewChannelEvent event = new NewChannelEvent();
            // Copies are posted so receivers do not share the lists this dialog keeps mutating.
            event.selectedDatas = new ArrayList<>(mSelected);
            event.unSelectedDatas = new ArrayList<>(mUnSelected);
            event.firstAddChannelId = mFirstAddChannelId;
            EventBus.getDefault().post(event, EventBusHub.COMMONPAGE_CHANNEL_All_DATA);
        }
    }

    private interface OnChannelClick {
        void onClick(int position);
    }

    private static class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Channel> mData;
        private final OnChannelClick mListener;

        ChannelAdapter(List<Channel> data, OnChannelClick listener) {
            mData = data;
            mListener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commonpage_item_channel, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mData.get(position).getChannelName());
            // Reads the position at click time rather than capturing the bound one, because items
            // shift after removals and drags.
            holder.itemView.setOnClickListener(v -> mListener.onClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
