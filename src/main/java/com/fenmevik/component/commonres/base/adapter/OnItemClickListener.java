/*
 * Click callback that BaseRecyclerAdapter fires with the adapter position of the clicked item.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
