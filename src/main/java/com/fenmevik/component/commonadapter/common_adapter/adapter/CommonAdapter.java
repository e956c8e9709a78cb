/*
 * RecyclerView adapter for a single item type. Each row's holder is built by reflection from the
 * holder class's public (ViewGroup) constructor and then given its item and position. After that,
 * an optional listener can do extra binding. The data lives in an internal list that getData,
 * addAll and clear change directly. None of them notify the adapter, so callers must call
 * notifyDataSetChanged or a finer notify method after a change.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单一类型列表的适配器。列表项类 H 继承 BaseViewHolder&lt;T&gt;，并有一个参数为 ViewGroup（父布局）的
 * public 构造方法，在其中加载自己的布局
 */
public class CommonAdapter<T, H extends BaseViewHolder<T>> extends RecyclerView.Adapter<H> {
    private final Class<H> mHolderClass;
    private final List<T> mData = new ArrayList<>();
    private OnBindListener<T, H> mOnBindListener;

    private CommonAdapter(Class<H> holderClass) {
        mHolderClass = holderClass;
    }

    public static <T, H extends BaseViewHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(holderClass);
    }

    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonAdapter<T, H> setOnBindListener(OnBindListener<T, H> listener) {
        mOnBindListener = listener;
        return this;
    }

    /**
     * Returns the live list, not a copy. Changes made through it show up once the adapter is
     * notified.
     */
    public List<T> getData() {
        return mData;
    }

    public void addAll(Collection<? extends T> data) {
        mData.addAll(data);
    }

    public void clear() {
        mData.clear();
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newHolder(mHolderClass, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        T item = mData.get(position);
        // The holder's setData runs before the listener, so the listener can overwrite anything
        // setData set on the views.
        holder.setData(item, position);
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 用列表项类的 (ViewGroup) 构造方法创建列表项
     */
    static <H> H newHolder(Class<H> holderClass, ViewGroup parent) {
        try {
            // Looks up the public constructor that takes exactly one ViewGroup. If it is missing,
            // not public, or throws, the result is an IllegalStateException that names the class.
            // A non-static inner holder class also fails here, because its constructor takes an
            // extra outer-instance parameter.
            return holderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(holderClass.getName() + " needs a public (ViewGroup) constructor", e);
        }
    }

    public interface OnBindListener<T, H> {
        void onBind(int position, T data, H holder);
    }
}
