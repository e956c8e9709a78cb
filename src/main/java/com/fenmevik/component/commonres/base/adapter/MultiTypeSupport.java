/*
 * Picks the layout id for each item in a multi-layout BaseRecyclerAdapter, and that id also serves
 * as the view type.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 多布局列表：按数据给出每一项的布局 id（同时作为 viewType）
 */
public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
