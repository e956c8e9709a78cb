/*
 * Generic RecyclerView adapter over a caller-owned list, with one layout or many depending on the
 * constructor used. The view type is always a layout resource id, either the fixed one or the one
 * MultiTypeSupport returns per item. onCreateViewHolder inflates that id, lets the subclass wrap
 * it in createHolder and attaches one click handler per holder. onBindViewHolder then calls the
 * holder's setData followed by the optional OnBindListener. The list is kept by reference, so
 * callers change it through getData and must call the adapter's notify methods themselves.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用列表适配器：单布局传布局 id，多布局传 MultiTypeSupport（布局 id 即 viewType），
 * 子类在 createHolder 中按布局创建 BaseViewHolder
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData;
    private int mLayoutId;
    private MultiTypeSupport<T> mMultiTypeSupport;
    private OnItemClickListener mOnItemClickListener;
    private OnBindListener mOnBindListener;

    public BaseRecyclerAdapter(List<T> data, @LayoutRes int layoutId) {
        mData = data;
        mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        mData = data;
        mMultiTypeSupport = multiTypeSupport;
    }

    /**
     * @param view     按布局创建好的列表项
     * @param viewType 列表项类型
     * @param layoutId 列表项的布局 id
     */
    public abstract BaseViewHolder createHolder(View view, int viewType, int layoutId);

    @Override
    public int getItemViewType(int position) {
        // In multi-layout mode the returned layout id doubles as the view type that
        // onCreateViewHolder inflates.
        if (mMultiTypeSupport != null) {
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        return mLayoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, so it is inflated directly and passed to createHolder as both
        // arguments; attachToRoot is false because RecyclerView attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BaseViewHolder holder = createHolder(view, viewType, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the holder can be reused or moved.
            // NO_POSITION (for example while the item is being removed) is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // setData runs before the bind listener, so the listener sees the filled holder and can
        // override what setData set.
        holder.setData(mData.get(position), position);
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, mData.get(position), holder);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnBindListener(OnBindListener listener) {
        mOnBindListener = listener;
        return this;
    }

    /**
     * 每次绑定数据后回调，用于给列表项里的控件设置事件
     */
    public interface OnBindListener<T, H> {
        void onBind(int position, T data, H holder);
    }
}
