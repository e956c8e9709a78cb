/*
 * Tells DiffUtil how an old and a new ViewTypeItem list relate, treating a null list as an empty
 * one.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * 新旧列表比较：同一个对象算同一行，样式相同则内容不变
 */
public class DiffCallBack extends DiffUtil.Callback {
    private final List<ViewTypeItem> mOldData;
    private final List<ViewTypeItem> mNewData;

    public DiffCallBack(List<ViewTypeItem> oldData, List<ViewTypeItem> newData) {
        mOldData = oldData;
        mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares by reference, so an equal but newly created item counts as one removal plus one
        // insertion, not as a move or a change.
        return mOldData.get(oldItemPosition) == mNewData.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for identical objects, so an equal view type makes it skip
        // rebinding even when the item's other fields changed.
        return android.text.TextUtils.equals(mOldData.get(oldItemPosition).getViewType(), mNewData.get(newItemPosition).getViewType());
    }
}
