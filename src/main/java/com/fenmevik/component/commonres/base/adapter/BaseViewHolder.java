/*
 * Base list-item holder. The constructor binds ButterKnife fields and injects ARouter dependencies
 * into the subclass, and BaseRecyclerAdapter then calls setData on every bind.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;

/**
 * 列表项的基类：构造时绑定 ButterKnife 控件并注入 ARouter 服务，setData 填充一条数据
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;
    protected BaseRecyclerAdapter mRecyclerBaseAdapter;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // Binding happens in the base constructor, so the subclass's annotated views are ready
        // before its own constructor body runs.
        ButterKnife.bind(this, itemView);
        ARouter.getInstance().inject(this);
    }

    public abstract void setData(T data, int position);

    public void setRecyclerBaseAdapter(BaseRecyclerAdapter adapter) {
        mRecyclerBaseAdapter = adapter;
    }

    public View getView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setOnclickListener(@IdRes int id, View.OnClickListener listener) {
        // The id must exist in this item's layout, because getView's result is used without a null
        // check.
        getView(id).setOnClickListener(listener);
    }
}
