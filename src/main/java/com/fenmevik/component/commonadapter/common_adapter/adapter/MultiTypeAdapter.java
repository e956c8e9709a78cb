/*
 * RecyclerView adapter for mixed rows. Each registered data class gets a view type equal to its
 * registration index, and the holder class at that same index is built through
 * CommonAdapter.newHolder. Items are stored as plain Objects. add, clear and getData change the
 * list without notifying the adapter. One click listener is attached per holder when it is
 * created, and it looks up the row position at click time.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表的适配器：按数据的类找到注册的列表项类（规则同 CommonAdapter）
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * mDataClasses and mHolderClasses are parallel lists: entry i in one pairs with entry i in the
     * other, and that shared index is the view type.
     */
    private final List<Class<?>> mDataClasses = new ArrayList<>();
    private final List<Class<? extends BaseViewHolder>> mHolderClasses = new ArrayList<>();
    private final List<Object> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiTypeAdapter(Context context) {
    }

    /**
     * Registering the same data class twice adds a second pair, but indexOf always finds the first
     * pair, so the later holder class is never chosen.
     */
    public void registerViewType(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass) {
        mDataClasses.add(dataClass);
        mHolderClasses.add(holderClass);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<Object> getData() {
        return mData;
    }

    public void add(Object item) {
        mData.add(item);
    }

    public void clear() {
        mData.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the exact runtime class only. For example, if Base is registered and a Sub
        // instance is added, the lookup finds nothing and the next line throws.
        int type = mDataClasses.indexOf(mData.get(position).getClass());
        if (type < 0) {
            throw new IllegalStateException("no view type registered for " + mData.get(position).getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = CommonAdapter.newHolder(mHolderClasses.get(viewType), parent);
        holder.itemView.setOnClickListener(v -> {
            // The position is read on each click rather than captured here, because the holder is
            // reused for other rows. NO_POSITION occurs while an item is being removed or before
            // layout, and such clicks are ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(position, mData.get(position));
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The unchecked call is only sound because registerViewType paired each data class with a
        // holder that accepts it.
        holder.setData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }
}
